// Host stand-in for the Howling Moon mod (not the real code): only the members w_tweaks calls.
package com.raz.howlingmoon;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Werewolf state lives in the player's Forge persistent NBT ("howlingmoon.*"): {@link #get} reads
 * it; players get WERE_CAP through AttachCapabilitiesEvent (this class is a bus subscriber).
 */
@Mod.EventBusSubscriber(modid = "howlingmoon")
public class WereEventHandler {
    public static final Capability<IWerewolfCapability> WERE_CAP = makeCapability();

    @SuppressWarnings("unchecked")
    private static Capability<IWerewolfCapability> makeCapability() {
        String name = IWerewolfCapability.class.getName();
        if (CapabilityManager.INSTANCE.get(name) == null) {
            CapabilityManager.INSTANCE.register(IWerewolfCapability.class, new Capability.IStorage<IWerewolfCapability>() {
                @Override
                public NBTBase writeNBT(Capability<IWerewolfCapability> cap, IWerewolfCapability w, EnumFacing side) {
                    Data d = new Data(new NBTTagCompound());
                    d.setWerewolf(w.isWerewolf());
                    d.setTransformed(w.isTransformed());
                    return d.tag;
                }

                @Override
                public void readNBT(Capability<IWerewolfCapability> cap, IWerewolfCapability w, EnumFacing side, NBTBase nbt) {
                    Data d = new Data((NBTTagCompound) nbt);
                    w.setWerewolf(d.isWerewolf());
                    w.setTransformed(d.isTransformed());
                }
            }, () -> new Data(new NBTTagCompound()));
        }
        return (Capability<IWerewolfCapability>) CapabilityManager.INSTANCE.get(name);
    }

    public static IWerewolfCapability get(EntityPlayer player) {
        return new Data(player.getEntityData());
    }

    @SubscribeEvent
    public static void attachCapability(AttachCapabilitiesEvent<Entity> event) {
        if (!(event.getObject() instanceof EntityPlayer) || !Loader.isModLoaded("howlingmoon")) return;
        EntityPlayer player = (EntityPlayer) event.getObject();
        event.addCapability(new ResourceLocation("howlingmoon", "werewolf"), new ICapabilityProvider() {
            @Override
            public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
                return capability == WERE_CAP;
            }

            @Override
            public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
                return capability == WERE_CAP ? WERE_CAP.cast(get(player)) : null;
            }
        });
    }

    private static class Data implements IWerewolfCapability {
        final NBTTagCompound tag;

        Data(NBTTagCompound tag) {
            this.tag = tag;
        }

        public boolean isWerewolf() {
            return tag.func_74767_n("howlingmoon.werewolf");
        }

        public void setWerewolf(boolean b) {
            tag.func_74757_a("howlingmoon.werewolf", b);
        }

        public boolean isTransformed() {
            return tag.func_74767_n("howlingmoon.transformed");
        }

        public void setTransformed(boolean b) {
            tag.func_74757_a("howlingmoon.transformed", b);
        }
    }
}
