package devv.rbfz.calculator.velocity;

/**
 * Holds the version string that the Velocity plugin annotation reads.
 */
public class BuildConstants {
    public static final String VERSION = "3.0.0.0";

}
