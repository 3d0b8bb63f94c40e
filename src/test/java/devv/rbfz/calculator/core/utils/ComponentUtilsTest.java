/*
 * Checks that replaceTextFromComponent swaps each "#" in a component tree for a string or a
 * component, judged by the MiniMessage form of the result.
 */
package devv.rbfz.calculator.core.utils;

import static devv.rbfz.calculator.core.utils.ComponentUtils.replaceTextFromComponent;
import static net.kyori.adventure.text.Component.text;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;
import net.kyori.adventure.text.minimessage.MiniMessage;

import org.junit.jupiter.api.Test;

class ComponentUtilsTest {

    private static String replaced(Component original, Object replacement) {
        // Serializing to MiniMessage turns both the text and the style into one string that can be
        // compared.
        return MiniMessage.miniMessage().serialize(replaceTextFromComponent(original, "#", replacement));
    }

    @Test
    void keepsTheTextAroundEachMatch() {
        assertEquals("aXbX", replaced(text("a#b#"), "X"));
        // The match may sit in a child component, with its text before or after it in a sibling.
        assertEquals("Hello X", replaced(text("Hello ").append(text("#")), "X"));
        assertEquals("X world", replaced(text("#").append(text(" world")), "X"));
    }

    @Test
    void keepsTheStyleOfTheTextAndOfAComponentReplacement() {
        assertEquals("<red>aXb", replaced(text("a#b", NamedTextColor.RED), "X"));
        // A component replacement keeps its own colour, so only the X is blue.
        assertEquals("a<blue>X", replaced(text("a#"), text("X", NamedTextColor.BLUE)));
    }

    @Test
    void refusesAReplacementThatIsNoTextOrComponent() {
        assertThrows(IllegalArgumentException.class, () -> replaced(text("#"), 1));
    }
}
