/*
 * Handles the calculate command for players only. The arguments are joined back into one
 * expression, and the prefix and the expression are sent with a copy link. The expression is then
 * evaluated through SolveExpression, and the player gets either an error line or the result with
 * its own copy link. The nested completer offers a fixed list of function templates whose #
 * placeholders the solver turns into 0.
 */
package devv.rbfz.calculator.bukkit.commands;

import devv.rbfz.calculator.core.SolveExpression;
import devv.rbfz.calculator.core.SolvedExpression;
import devv.rbfz.calculator.core.config.Messages;

import java.util.List;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.event.ClickEvent;
import net.kyori.adventure.text.format.TextColor;
import net.kyori.adventure.text.format.TextDecoration;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CommandCalculate implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        if (sender instanceof Player player) {

            // Bukkit splits the typed text on spaces, so joining with single spaces rebuilds it:
            // args ["2", "+", "3"] give "2 + 3", and no arguments give an empty string.
            String expression = String.join(" ", args);

            player.sendMessage(Messages.CALCULATE_PREFIX.comp());
            // The expression is echoed before solving, so the player sees their input even when
            // evaluation fails.
            player.sendMessage(Messages.CALCULATE_EXPRESSION.comp().append(Component.text(expression).color(TextColor.color(125, 218, 88)).decoration(TextDecoration.ITALIC, false)).append(Messages.CALCULATE_COPY.comp().clickEvent(ClickEvent.clickEvent(ClickEvent.Action.COPY_TO_CLIPBOARD, expression))));


            SolvedExpression solvedExpression = SolveExpression.solveExpression(expression);


            if (solvedExpression.hadErrors()) {
                player.sendMessage(Messages.CALCULATE_ERROR.comp());
                // Returning false makes Bukkit also send the command's usage text after the error
                // line.
                return false;
            }

            player.sendMessage(Messages.CALCULATE_RESULT.comp().append(Component.text(solvedExpression.getResult()).color(TextColor.color(204, 108, 231)).decoration(TextDecoration.ITALIC, false).append(Messages.CALCULATE_COPY.comp().clickEvent(ClickEvent.clickEvent(ClickEvent.Action.COPY_TO_CLIPBOARD, solvedExpression.getResult())))));


            return true;
        }else{
            sender.sendMessage("Only players can execute this command!");
            // Non-players get plain text, and returning true keeps Bukkit from adding the usage
            // text.
            return true;
        }


    }
    public static class tabComplete implements TabCompleter {

        @Override
        public @Nullable List<String> onTabComplete(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String alias, @NotNull String[] args) {
            // What was typed so far and the argument position are ignored, so every call returns
            // the same list.
            return List.of("sin(#)", "cos(#)", "tan(#)", "cot(#)", "log(#)", "log2(#)", "log10(#)", "log1p(#)", "abs(#)", "acos(#)", "asin(#)", "atan(#)", "cbrt(#)", "floor(#)", "sinh(#)", "sqrt(#)", "tanh(#)", "cosh(#)", "ceil(#)", "pow(#,#)", "exp(#)", "expm1(#)", "signum(#)");
        }
    }

}
