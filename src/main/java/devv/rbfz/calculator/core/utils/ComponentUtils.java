package devv.rbfz.calculator.core.utils;

import java.util.regex.Pattern;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.ComponentBuilder;
import net.kyori.adventure.text.TextComponent;

public class ComponentUtils {
    /**
     * A String is wrapped as plain text and handled by the Component branch. Any other type
     * throws.
     */
    public static Component replaceTextFromComponent(Component original, String target, Object replacement) {
        if (replacement instanceof String text) {
            // If replacement is String, convert to plain text Component
            return replaceTextFromComponent(original, target, Component.text(text));
        } else if (replacement instanceof Component replacementComponent) {
            // If replacement is Component, process and replace text
            return replaceText(original, target, replacementComponent);
        } else {
            throw new IllegalArgumentException("Replacement must be a String or Component");
        }
    }

    // Recursive function to traverse components and replace text matches
    private static Component replaceText(Component original, String target, Component replacement) {
        if (original instanceof TextComponent textComponent) {
            String content = textComponent.content();
            if (content.contains(target)) {
                // Pattern.quote makes the target match literally. Limit -1 keeps trailing empty
                // parts, so "a#b#" split on "#" gives ["a","b",""] and a trailing match is still
                // replaced.
                String[] parts = content.split(Pattern.quote(target), -1); // Split text by target
                // The new root keeps the original's style, so the parts and the children still carry it.
                ComponentBuilder builder = Component.text().style(textComponent.style());

                // The replacement is placed between parts only, so n parts get n-1 replacements.
                for (int i = 0; i < parts.length; i++) {
                    builder.append(Component.text(parts[i]));
                    if (i < parts.length - 1) {
                        // Add the replacement component in place of the target
                        builder.append(replacement);
                    }
                }
                original.children().forEach(child -> builder.append(replaceText(child, target, replacement)));
                return builder.build(); // Return the new combined component
            }
        }

        // If not a TextComponent or no match, keep the component and recurse through its children
        return original.children(original.children().stream().map(child -> replaceText(child, target, replacement)).toList());
    }
}
