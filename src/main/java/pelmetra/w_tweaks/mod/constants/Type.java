/*
 * Enum of five spell categories, each holding a fixed lowercase string that func_176610_l returns
 * as its serialized name.
 */
package pelmetra.w_tweaks.mod.constants;

import net.minecraft.util.IStringSerializable;

public enum Type implements IStringSerializable
{
	Destruction("flamo"),
	Creation("wateo"),
	Support("windo"),
	Defence("nares"),
	Summon("astelo");
	
	private final String name;
	
	Type(String name)
	{
		this.name = name;
	}
	
	@Override
	public String func_176610_l()
	{
		return name;
	}
}
