// Host stand-in for Forge (not the real code): only the members w_tweaks calls.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class VillagerRegistry {
    public static class VillagerProfession extends IForgeRegistryEntry.Impl<VillagerProfession> {
        private final ResourceLocation texture;
        private final List<VillagerCareer> careers = new ArrayList<>();

        /**
         * The zombie texture is dropped, unlike Forge, which keeps it.
         */
        public VillagerProfession(String name, String texture, String zombie) {
            this.texture = new ResourceLocation(texture);
            setRegistryName(name);
        }

        public ResourceLocation getSkin() {
            return texture;
        }

        public VillagerCareer getCareer(int id) {
            return id >= 0 && id < careers.size() ? careers.get(id) : careers.get(0);
        }
    }

    public static class VillagerCareer {
        private final String name;

        /** Making a career adds it to its profession. */
        public VillagerCareer(VillagerProfession parent, String name) {
            this.name = name;
            parent.careers.add(this);
        }

        public String getName() {
            return name;
        }
    }
}
