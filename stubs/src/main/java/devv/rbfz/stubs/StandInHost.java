// Stand-in host: the part of a Paper server or Velocity proxy that loads a plugin and runs the lines typed on standard input.
package devv.rbfz.stubs;

import com.velocitypowered.api.command.CommandSource;
import com.velocitypowered.api.event.Subscribe;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.minimessage.MiniMessage;

import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;

public abstract class StandInHost {

    protected final URLClassLoader loader;
    protected final PrintStream out;
    protected final Console console;
    protected final StandInPlayer player;
    private final List<Object> listeners = new ArrayList<>();

    protected StandInHost(Path plugin, PrintStream out) throws IOException {
        this.loader = new URLClassLoader(new URL[] {plugin.toUri().toURL()}, StandInHost.class.getClassLoader());
        this.out = out;
        this.console = new Console(out);
        this.player = new StandInPlayer(out);
    }

    public static void main(String[] args) throws Exception {
        Path plugin = Path.of(args[1]);
        StandInHost host = args[0].equals("paper") ? new PaperServer(plugin, System.out) : new VelocityProxy(plugin, System.out);
        host.run(new BufferedReader(new InputStreamReader(System.in)));
    }

    // A line starting with "/" comes from the player, any other from the console; a final Tab asks for completions.
    public void run(BufferedReader in) throws Exception {
        start();
        for (String line; (line = in.readLine()) != null; ) {
            boolean tab = line.endsWith("\t");
            Console sender = line.startsWith("/") ? player : console;
            // split drops trailing empty strings, so "/calculate sin(2) + " with Tab passes
            // [sin(2), +], where Paper passes a final empty argument for the word being typed.
            String[] words = line.substring(sender == player ? 1 : 0, line.length() - (tab ? 1 : 0)).split(" ");
            if (!dispatch(sender, words[0], Arrays.copyOfRange(words, 1, words.length), tab)) {
                out.println("Unknown command: " + words[0]);
            }
        }
        stop();
    }

    protected abstract void start() throws Exception;

    protected void stop() {
    }

    // Runs or completes the command under label, and tells whether there is one.
    protected abstract boolean dispatch(Console sender, String label, String[] args, boolean tab);

    protected void listen(Object listener) {
        listeners.add(listener);
    }

    protected void fire(Object event) throws ReflectiveOperationException {
        for (Object listener : List.copyOf(listeners)) {
            // getMethods finds only public handlers, while Paper also calls non-public ones; no
            // handler priorities are applied either.
            for (Method method : listener.getClass().getMethods()) {
                if ((method.isAnnotationPresent(EventHandler.class) || method.isAnnotationPresent(Subscribe.class)) && List.of(method.getParameterTypes()).equals(List.of(event.getClass()))) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public static class Console implements CommandSender, CommandSource {

        private final PrintStream out;

        Console(PrintStream out) {
            this.out = out;
        }

        @Override
        public void sendMessage(Component message) {
            out.println(MiniMessage.miniMessage().serialize(message));
        }

        @Override
        public void sendMessage(String message) {
            out.println(message);
        }

        @Override
        public void sendPlainMessage(String message) {
            out.println(message);
        }
    }

    public static class StandInPlayer extends Console implements org.bukkit.entity.Player, com.velocitypowered.api.proxy.Player {

        /**
         * Every player has this fixed loopback address with port 0, where real servers report the
         * client's own address.
         */
        private final InetSocketAddress address = new InetSocketAddress("127.0.0.1", 0);

        StandInPlayer(PrintStream out) {
            super(out);
        }

        @Override
        public InetSocketAddress getAddress() {
            return address;
        }

        @Override
        public InetSocketAddress getRemoteAddress() {
            return address;
        }
    }
}
