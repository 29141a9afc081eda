// Stand-in for the host mod's AbilityDescriptionLine: a line of an ability's tooltip.
package xyz.pixelatedw.mineminenomi.api.abilities;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class AbilityDescriptionLine {
    public static final IDescriptionLine NEW_LINE = text("");

    public static IDescriptionLine text(String text) {
        return (entity, ability) -> new StringTextComponent(text);
    }

    public interface IDescriptionLine {
        ITextComponent create(LivingEntity entity, IAbility ability);
    }
}
