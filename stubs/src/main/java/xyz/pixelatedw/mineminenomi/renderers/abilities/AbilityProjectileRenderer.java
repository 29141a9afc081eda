// Stand-in for the host mod's AbilityProjectileRenderer: draws ability projectiles with a model, a
// colour and a scale (kept, not drawn); its Factory is set up with them.
package xyz.pixelatedw.mineminenomi.renderers.abilities;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.model.Model;
import net.minecraftforge.fml.client.registry.IRenderFactory;

import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;

public class AbilityProjectileRenderer<T extends AbilityProjectileEntity> extends EntityRenderer<T> {
    public final Model model;
    public final String color;
    public final double[] scale;

    public AbilityProjectileRenderer(Model model, String color, double[] scale) {
        this.model = model;
        this.color = color;
        this.scale = scale;
    }

    public static class Factory implements IRenderFactory<AbilityProjectileEntity> {
        private final Model model;
        private String color;
        private double[] scale;

        public Factory(Model model) {
            this.model = model;
        }

        public Factory setColor(String color) {
            this.color = color;
            return this;
        }

        public Factory setScale(double x, double y, double z) {
            this.scale = new double[] {x, y, z};
            return this;
        }

        @Override
        public EntityRenderer<AbilityProjectileEntity> createRenderFor() {
            return new AbilityProjectileRenderer<>(model, color, scale);
        }
    }
}
