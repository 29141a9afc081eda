// Stand-in for the host mod's AbilityCore: an ability's name, kind, icon and unlock check, and the
// factory of its instances.
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;

public class AbilityCore<T extends IAbility> {
    private final String name;
    private final AbilityType type;
    private final IFactory<T> factory;
    private final ResourceLocation icon;
    private final boolean hidden;
    private final Predicate<LivingEntity> unlockCheck;

    private AbilityCore(Builder<T> builder) {
        this.name = builder.name;
        this.type = builder.type;
        this.factory = builder.factory;
        this.icon = builder.icon;
        this.hidden = builder.hidden;
        this.unlockCheck = builder.unlockCheck;
    }

    public String getName() {
        return name;
    }

    public AbilityType getType() {
        return type;
    }

    public ResourceLocation getIcon() {
        return icon;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean canUnlock(LivingEntity entity) {
        return unlockCheck.test(entity);
    }

    public T createAbility() {
        return factory.create(this);
    }

    public interface IFactory<T extends IAbility> {
        T create(AbilityCore<T> core);
    }

    public static class Builder<T extends IAbility> {
        private final String name;
        private final AbilityType type;
        private final IFactory<T> factory;
        private ResourceLocation icon;
        private boolean hidden;
        private Predicate<LivingEntity> unlockCheck = entity -> false;

        public Builder(String name, AbilityCategory category, IFactory<T> factory) {
            this(name, category, AbilityType.ACTION, factory);
        }

        public Builder(String name, AbilityCategory category, AbilityType type, IFactory<T> factory) {
            this.name = name;
            this.type = type;
            this.factory = factory;
            this.icon = new ResourceLocation("mineminenomi", "textures/abilities/" + name.toLowerCase().replace(' ', '_') + ".png");
        }

        public Builder<T> setIcon(ResourceLocation icon) {
            this.icon = icon;
            return this;
        }

        /**
         * This and the other description and damage-source setters below drop their arguments in
         * this stub, while the host mod's builder keeps them for the ability's tooltip and damage
         * source.
         */
        public Builder<T> addDescriptionLine(ITextComponent... lines) {
            return this;
        }

        public Builder<T> addDescriptionLine(AbilityDescriptionLine.IDescriptionLine... lines) {
            return this;
        }

        public Builder<T> addAdvancedDescriptionLine(AbilityDescriptionLine.IDescriptionLine... lines) {
            return this;
        }

        public Builder<T> setSourceHakiNature(SourceHakiNature nature) {
            return this;
        }

        public Builder<T> setSourceType(SourceType... types) {
            return this;
        }

        public Builder<T> setSourceElement(SourceElement element) {
            return this;
        }

        public Builder<T> setUnlockCheck(Predicate<LivingEntity> unlockCheck) {
            this.unlockCheck = unlockCheck;
            return this;
        }

        public Builder<T> setHidden() {
            this.hidden = true;
            return this;
        }

        public AbilityCore<T> build() {
            return new AbilityCore<>(this);
        }
    }
}
