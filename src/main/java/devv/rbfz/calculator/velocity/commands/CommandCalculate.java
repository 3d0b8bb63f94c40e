/*
 * Velocity version of the calculate command, with the same message flow as the Bukkit one. The
 * joined arguments are echoed with a copy link and solved by SolveExpression, and the player gets
 * an error line or the result plus a copy link. register must be called with the proxy so that the
 * command is known as calculate. Suggestions are a fixed list of # templates.
 */
package devv.rbfz.calculator.velocity.commands;

import com.velocitypowered.api.command.CommandMeta;
import com.velocitypowered.api.command.CommandSource;
import com.velocitypowered.api.command.SimpleCommand;
import com.velocitypowered.api.proxy.Player;
import com.velocitypowered.api.proxy.ProxyServer;

import devv.rbfz.calculator.core.SolveExpression;
import devv.rbfz.calculator.core.SolvedExpression;
import devv.rbfz.calculator.core.config.Messages;

import java.util.List;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.event.ClickEvent;
import net.kyori.adventure.text.format.TextColor;
import net.kyori.adventure.text.format.TextDecoration;

public class CommandCalculate implements SimpleCommand {

    public static void register(ProxyServer server) {
        // The meta carries only the primary name and no aliases.
        final CommandMeta commandMeta = server.getCommandManager().metaBuilder("calculate")
                .build();
        server.getCommandManager().register(commandMeta, new CommandCalculate());
    }

    @Override
    public void execute(Invocation invocation) {
        CommandSource source = invocation.source();

        if (source instanceof Player player) {
            String[] args = invocation.arguments();
            // The arguments arrive already split on spaces, so joining with single spaces rebuilds
            // the expression: ["1", "*", "4"] gives "1 * 4".
            String expression = String.join(" ", args);

            player.sendMessage(Messages.CALCULATE_PREFIX.comp());
            player.sendMessage(Messages.CALCULATE_EXPRESSION.comp().append(Component.text(expression).color(TextColor.color(125, 218, 88)).decoration(TextDecoration.ITALIC, false)).append(Messages.CALCULATE_COPY.comp().clickEvent(ClickEvent.clickEvent(ClickEvent.Action.COPY_TO_CLIPBOARD, expression))));


            SolvedExpression solvedExpression = SolveExpression.solveExpression(expression);


            if (solvedExpression.hadErrors()) {
                player.sendMessage(Messages.CALCULATE_ERROR.comp());
                // SimpleCommand has no return value, so a failed evaluation just ends after the
                // error line.
                return;
            }

            player.sendMessage(Messages.CALCULATE_RESULT.comp().append(Component.text(solvedExpression.getResult()).color(TextColor.color(204, 108, 231)).decoration(TextDecoration.ITALIC, false).append(Messages.CALCULATE_COPY.comp().clickEvent(ClickEvent.clickEvent(ClickEvent.Action.COPY_TO_CLIPBOARD, solvedExpression.getResult())))));
        }else{
            // sendPlainMessage sends unstyled text to the console or any other non-player source.
            source.sendPlainMessage("Only players can do this!");
        }

    }

    @Override
    public List<String> suggest(Invocation invocation) {
        // The list ignores the current arguments, so every call returns the same templates.
        return List.of("sin(#)", "cos(#)", "tan(#)", "cot(#)", "log(#)", "log2(#)", "log10(#)", "log1p(#)", "abs(#)", "acos(#)", "asin(#)", "atan(#)", "cbrt(#)", "floor(#)", "sinh(#)", "sqrt(#)", "tanh(#)", "cosh(#)", "ceil(#)", "pow(#,#)", "exp(#)", "expm1(#)", "signum(#)");
    }

}
