/*
 * Builds three creative-inventory tabs under their label keys. Each tab's icon method creates a
 * stack from a TalesItems or Chants item field, so that field is read when the icon is requested,
 * not when the tab is constructed.
 */
package pelmetra.w_tweaks.mod.init;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class TalesTabs {
	
	
	public static final CreativeTabs Items = new CreativeTabs("tales_items") {
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(TalesItems.wand_novice);
		}
	};
	public static final CreativeTabs Incantations = new CreativeTabs("tales_incantations") {
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(Chants.chant_explosion);
		}
	};
	public static final CreativeTabs Scrolls = new CreativeTabs("tales_scrolls") {
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(TalesItems.magic_scroll);
		}
	};
}
