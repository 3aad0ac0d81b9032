// Host stand-in for Forge (not the real code): only the members w_tweaks calls.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class VillagerRegistry {
    public static class VillagerProfession extends IForgeRegistryEntry.Impl<VillagerProfession> {
        private final ResourceLocation name, texture, zombie;
        private final List<VillagerCareer> careers = new ArrayList<>();

        public VillagerProfession(String name, String texture, String zombie) {
            this.name = new ResourceLocation(name);
            this.texture = new ResourceLocation(texture);
            this.zombie = new ResourceLocation(zombie);
            setRegistryName(this.name);
        }

        public ResourceLocation getSkin() {
            return texture;
        }

        public ResourceLocation getZombieSkin() {
            return zombie;
        }

        public VillagerCareer getCareer(int id) {
            return id >= 0 && id < careers.size() ? careers.get(id) : careers.get(0);
        }

        public List<VillagerCareer> getCareers() {
            return Collections.unmodifiableList(careers);
        }
    }

    public static class VillagerCareer {
        private final VillagerProfession profession;
        private final String name;
        private final int id;
        private final List<List<EntityVillager.ITradeList>> trades = new ArrayList<>();

        /** Making a career adds it to its profession. */
        public VillagerCareer(VillagerProfession parent, String name) {
            this.profession = parent;
            this.name = name;
            this.id = parent.careers.size();
            parent.careers.add(this);
        }

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        public VillagerProfession getProfession() {
            return profession;
        }

        /** Trades unlocked at the given level (1 first). */
        public VillagerCareer addTrade(int level, EntityVillager.ITradeList... tradeList) {
            while (trades.size() < level) trades.add(new ArrayList<>());
            Collections.addAll(trades.get(level - 1), tradeList);
            return this;
        }

        public List<EntityVillager.ITradeList> getTrades(int level) {
            return level >= 1 && level <= trades.size() ? trades.get(level - 1) : Collections.<EntityVillager.ITradeList>emptyList();
        }
    }
}
