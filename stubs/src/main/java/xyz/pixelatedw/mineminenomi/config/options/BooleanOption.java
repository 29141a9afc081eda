// Stand-in for the host mod's BooleanOption: a named, commented boolean config option defined on a ForgeConfigSpec builder.
package xyz.pixelatedw.mineminenomi.config.options;

import net.minecraftforge.common.ForgeConfigSpec;

public class BooleanOption {

    private final boolean defaultValue;
    private final String name;
    private final String comment;
    private ForgeConfigSpec.BooleanValue value;

    public BooleanOption(boolean defaultValue, String name, String comment) {
        this.defaultValue = defaultValue;
        this.name = name;
        this.comment = comment;
    }

    public void createValue(ForgeConfigSpec.Builder builder) {
        value = builder.comment(comment).define(name, defaultValue);
    }

    public Boolean get() {
        return value.get();
    }
}
