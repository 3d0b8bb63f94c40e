// Stand-in for the Velocity API: describes a plugin; the proxy reads the same values from velocity-plugin.json.
package com.velocitypowered.api.plugin;

public @interface Plugin {

    String id();

    String name() default "";

    String version() default "";

    String[] authors() default {};
}
