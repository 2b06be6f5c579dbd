// Stand-in for the host (Minecraft 1.12.2 / Forge): marks the static field that receives the proxy object for the running side.
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SidedProxy {
    /** Class name of the proxy on the client. */
    String clientSide() default "";

    /** Class name of the proxy on a dedicated server. */
    String serverSide() default "";
}
