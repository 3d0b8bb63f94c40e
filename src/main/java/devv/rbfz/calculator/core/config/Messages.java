package devv.rbfz.calculator.core.config;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.TextColor;
import net.kyori.adventure.text.format.TextDecoration;

/**
 * Fixed Adventure text pieces shared by both command handlers. Each constant builds its component
 * once when the enum loads, and comp() returns that same component every time. Every piece turns
 * italics off explicitly, and the prefix is also bold.
 */
public enum Messages {

    CALCULATE_PREFIX(Component.text("CALCULATOR").color(TextColor.color(93, 226, 231)).decoration(TextDecoration.ITALIC, false).decoration(TextDecoration.BOLD, true)),
    CALCULATE_EXPRESSION(Component.text("Expression: ").decoration(TextDecoration.ITALIC, false)),
    CALCULATE_RESULT(Component.text("Result: ").decoration(TextDecoration.ITALIC, false)),
    CALCULATE_ERROR(Component.text("There was an error calculating!").color(TextColor.color(253, 94, 96)).decoration(TextDecoration.ITALIC, false)),
    CALCULATE_COPY(Component.text(" (Copy)").color(TextColor.color(255, 222, 89)).decoration(TextDecoration.ITALIC, false));



    private final Component component;

    Messages(Component component) {
        this.component = component;
    }

    /**
     * Adventure components are immutable, so callers that append text or add click events get new
     * components and the shared one stays unchanged.
     */
    public Component comp() {
        return this.component;
    }

}
