// Stand-in for the host mod's AbilityUseResult: whether an ability may be used, and why not.
package xyz.pixelatedw.mineminenomi.api.abilities;

import net.minecraft.util.text.ITextComponent;

public class AbilityUseResult {
    private final boolean success;
    private final ITextComponent message;

    private AbilityUseResult(boolean success, ITextComponent message) {
        this.success = success;
        this.message = message;
    }

    public static AbilityUseResult success() {
        return new AbilityUseResult(true, null);
    }

    public static AbilityUseResult fail(ITextComponent message) {
        return new AbilityUseResult(false, message);
    }

    public boolean isFail() {
        return !success;
    }

    public ITextComponent getMessage() {
        return message;
    }
}
