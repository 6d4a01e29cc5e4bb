// Stand-in: the loader's Mod annotations.
package net.minecraftforge.fml.common;

import java.lang.annotation.*;
import net.minecraftforge.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber {
        String modid();

        Bus bus() default Bus.FORGE;

        /**
         * Required here, where Forge defaults it to both sides.
         */
        Dist[] value();

        enum Bus { FORGE, MOD }
    }
}
