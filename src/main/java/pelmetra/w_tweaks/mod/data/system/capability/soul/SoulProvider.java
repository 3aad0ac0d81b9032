/*
 * Forge provider that owns one ISoul per attached entity. It exposes the soul only for the SOUL
 * capability and saves or loads it through the storage registered for that capability.
 */
package pelmetra.w_tweaks.mod.data.system.capability.soul;

import javax.annotation.Nonnull;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class SoulProvider implements ICapabilitySerializable<NBTBase> {

	@CapabilityInject(ISoul.class)
	public static final Capability<ISoul> SOUL = placeholder();
	/**
	 * Created per provider, so each entity owns a separate soul.
	 */
	private final ISoul instance = SOUL.getDefaultInstance();

	@Nonnull
	private static <T> T placeholder() {
		return null;
	}

	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		return capability == SOUL;
	}

	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		// The facing is not looked at, so every side sees the same instance.
		return capability == SOUL ? SOUL.<T>cast(instance) : null;
	}

	@Override
	public NBTBase serializeNBT() {
		return SOUL.getStorage().writeNBT(SOUL, instance, null);
	}

	@Override
	public void deserializeNBT(NBTBase nbt) {
		SOUL.getStorage().readNBT(SOUL, instance, null, nbt);
	}

}
