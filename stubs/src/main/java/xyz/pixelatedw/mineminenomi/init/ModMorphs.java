// Stand-in for the host mod's ModMorphs: its morphs, registered before any mod loads.
package xyz.pixelatedw.mineminenomi.init;

import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;

public class ModMorphs {
    public static final RegistryObject<MorphInfo> VENOM_DEMON = RegistryObject.create(ForgeRegistries.MORPHS, "mineminenomi:venom_demon", new MorphInfo());
}
