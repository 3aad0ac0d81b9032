// Host stand-in for Minecraft (not the real code): the console commands for items: give, use, craft, imbue, tooltip.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.event.ImbuementActivateEvent;
import electroblob.wizardry.registry.WizardryItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class ItemCommands {
    static void register() {
        Main.register("give", ItemCommands::give);
        Main.register("offhand", a -> { ItemStack s = stack(a, 0); player().func_184611_a(EnumHand.OFF_HAND, s); return "Off hand: " + desc(s); });
        Main.register("drop", a -> { ItemStack s = stack(a, 0); return "Dropped " + desc(s) + " as #" + player().func_71019_a(s, false).func_145782_y(); });
        Main.register("sneak", ItemCommands::sneak);
        Main.register("use", a -> click(null));
        Main.register("useon", a -> click(new BlockPos(Integer.parseInt(a[0]), Integer.parseInt(a[1]), Integer.parseInt(a[2]))));
        Main.register("craft", ItemCommands::craft);
        Main.register("imbue", ItemCommands::imbue);
        Main.register("tooltip", a -> tooltip());
    }

    private static EntityPlayerMP player() {
        return Main.server().getPlayer();
    }

    /** An item by name: "modid:name", or a bare name looked up in w_tweaks, minecraft, then ebwizardry. */
    static Item item(String name) {
        return PotionCommands.find(ForgeRegistries.ITEMS, name, "w_tweaks", "minecraft", "ebwizardry");
    }

    /** <item> [count] [meta] from a[i]. */
    private static ItemStack stack(String[] a, int i) {
        if (a.length <= i) throw new IllegalArgumentException("usage: <item> [count] [meta]");
        return new ItemStack(item(a[i]), a.length > i + 1 ? Integer.parseInt(a[i + 1]) : 1, a.length > i + 2 ? Integer.parseInt(a[i + 2]) : 0);
    }

    /** give <item> [count] [meta]: into the inventory as a pick-up would; the hotbar slot it lands in is selected. */
    private static String give(String[] a) {
        ItemStack s = stack(a, 0);
        String d = desc(s);
        InventoryPlayer inv = player().field_71071_by;
        int slot = inv.func_70447_i();
        for (int i = 0; i < inv.field_70462_a.size(); i++) {
            ItemStack o = inv.field_70462_a.get(i);
            if (o.func_77969_a(s) && ItemStack.func_77970_a(o, s) && o.func_190916_E() < o.func_77976_d()) { slot = i; break; }
        }
        if (!inv.func_70441_a(s)) return "Inventory full";
        if (slot >= 0 && slot < 9) inv.field_70461_c = slot;
        return "Gave " + d;
    }

    static String desc(ItemStack s) {
        if (s.func_190926_b()) return "nothing";
        return s.func_190916_E() + " x " + s.func_77973_b().getRegistryName() + (s.func_77960_j() != 0 ? " meta " + s.func_77960_j() : "")
                + (s.func_77978_p() != null ? " " + s.func_77978_p() : "");
    }

    private static String sneak(String[] a) {
        boolean on = a.length > 0 && a[0].equals("on");
        player().func_70095_a(on);
        if (Minecraft.func_71410_x().field_71439_g != null) Minecraft.func_71410_x().field_71439_g.func_70095_a(on);
        return "Sneaking " + (on ? "on" : "off");
    }

    /**
     * A right click as the client's rightClickMouse makes it, done on the server: for the main hand,
     * then the off hand, the clicked block's top face (RightClickBlock, then the item's onItemUse),
     * then the item in the air (RightClickItem, then onItemRightClick), until one gives SUCCESS.
     * Items on cooldown do nothing. Prints each step and the chat messages it sent.
     */
    private static String click(BlockPos pos) {
        EntityPlayerMP p = player();
        int seen = p.messages.size();
        StringBuilder b = new StringBuilder();
        for (EnumHand hand : EnumHand.values()) {
            ItemStack stack = p.func_184586_b(hand);
            String name = stack.func_190926_b() ? "empty" : String.valueOf(stack.func_77973_b().getRegistryName());
            EnumActionResult r = EnumActionResult.PASS;
            if (pos != null) {
                PlayerInteractEvent.RightClickBlock e = new PlayerInteractEvent.RightClickBlock(p, hand, pos, EnumFacing.UP, new Vec3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5));
                if (MinecraftForge.EVENT_BUS.post(e)) r = EnumActionResult.FAIL;
                else if (!stack.func_190926_b() && !p.func_184811_cZ().func_185141_a(stack.func_77973_b())) {
                    // The clicked block's own activation and the item's onItemUseFirst never run
                    // here, whereas the game tries both before onItemUse, and the face is always
                    // the top.
                    r = stack.func_77973_b().func_180614_a(p, p.field_70170_p, pos, hand, EnumFacing.UP, 0.5F, 1F, 0.5F);
                    if (stack.func_190926_b()) p.func_184611_a(hand, ItemStack.field_190927_a);
                }
                line(b, hand, "on block", name, r);
                if (r == EnumActionResult.SUCCESS) break;
            }
            if (stack.func_190926_b()) continue;
            if (p.func_184811_cZ().func_185141_a(stack.func_77973_b())) {
                line(b, hand, "on cooldown", name, EnumActionResult.PASS);
                continue;
            }
            if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(p, hand))) r = EnumActionResult.FAIL;
            else {
                ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(p.field_70170_p, p, hand);
                r = result.func_188397_a();
                ItemStack now = result.func_188398_b();
                p.func_184611_a(hand, now.func_190926_b() ? ItemStack.field_190927_a : now);
            }
            line(b, hand, "in air", name, r);
            if (r == EnumActionResult.SUCCESS) break;
        }
        Main.messages(b, p, seen);
        return b.length() == 0 ? "Nothing to use" : b.toString();
    }

    private static void line(StringBuilder b, EnumHand hand, String how, String item, EnumActionResult r) {
        b.append(b.length() > 0 ? "\n" : "").append(hand == EnumHand.MAIN_HAND ? "Main hand " : "Off hand ").append(item).append(' ').append(how).append(": ").append(r);
    }

    /**
     * craft <item> [meta]: makes the item by a registered recipe from the player's inventory, as a
     * crafting table would (any grid place; one of each ingredient is used up), or says what is missing.
     */
    private static String craft(String[] a) {
        if (a.length < 1) throw new IllegalArgumentException("usage: craft <item> [meta]");
        Item item = item(a[0]);
        Integer meta = a.length > 1 ? Integer.parseInt(a[1]) : null;
        EntityPlayerMP p = player();
        List<ItemStack> inv = new ArrayList<>(p.field_71071_by.field_70462_a);
        inv.addAll(p.field_71071_by.field_184439_c);
        String best = null;
        int fewest = Integer.MAX_VALUE;
        for (IRecipe recipe : ForgeRegistries.RECIPES) {
            // The recipe's fixed output is used here, not the result the game computes from the
            // grid, which can differ for special recipes.
            ItemStack out = recipe.func_77571_b();
            if (out.func_77973_b() != item || meta != null && out.func_77960_j() != meta || !recipe.func_194133_a(3, 3)) continue;
            List<Ingredient> need = new ArrayList<>();
            for (Ingredient in : recipe.func_192400_c()) if (in.func_193365_a().length > 0) need.add(in);
            need.sort((x, y) -> Boolean.compare(wildcard(x), wildcard(y)));
            int[] left = new int[inv.size()];
            for (int i = 0; i < left.length; i++) left[i] = inv.get(i).func_190916_E();
            List<String> missing = new ArrayList<>();
            for (Ingredient in : need) {
                int i = 0;
                while (i < left.length && (left[i] <= 0 || !in.apply(inv.get(i)))) i++;
                if (i < left.length) left[i]--;
                else missing.add(in.toString());
            }
            if (missing.isEmpty()) {
                // Ingredients are only counted down; container items such as empty buckets, which
                // a crafting table would hand back, are not returned.
                for (int i = 0; i < left.length; i++) inv.get(i).func_190920_e(left[i]);
                for (List<ItemStack> list : java.util.Arrays.asList(p.field_71071_by.field_70462_a, p.field_71071_by.field_184439_c))
                    for (int i = 0; i < list.size(); i++) if (list.get(i).func_190926_b()) list.set(i, ItemStack.field_190927_a);
                ItemStack made = out.func_77946_l();
                String d = desc(made);
                if (!p.field_71071_by.func_70441_a(made)) p.func_71019_a(made, false);
                return "Crafted " + d + " by " + recipe.getRegistryName();
            }
            if (missing.size() < fewest) {
                fewest = missing.size();
                best = "Cannot craft " + item.getRegistryName() + " by " + recipe.getRegistryName() + ": missing " + String.join(", ", missing);
            }
        }
        return best != null ? best : "No recipe makes " + item.getRegistryName() + (meta != null ? " meta " + meta : "");
    }

    private static boolean wildcard(Ingredient in) {
        for (ItemStack s : in.func_193365_a()) if (s.func_77960_j() == 32767) return true;
        return false;
    }

    /** imbue <item> <element>...: the imbuement altar's part: its own result, then ImbuementActivateEvent; prints the event's result. */
    private static String imbue(String[] a) {
        if (a.length < 1) throw new IllegalArgumentException("usage: imbue <item> <element>...");
        Element[] elements = new Element[a.length - 1];
        for (int i = 1; i < a.length; i++) elements[i - 1] = Element.fromName(a[i]);
        ItemStack input = new ItemStack(item(a[0]));
        // the altar's own recipe: a plain magic crystal takes the one element of all receptacles
        boolean one = elements.length > 0 && java.util.Arrays.stream(elements).distinct().count() == 1;
        ItemStack result = input.func_77973_b() == WizardryItems.magic_crystal && one ? new ItemStack(WizardryItems.magic_crystal, 1, elements[0].ordinal()) : ItemStack.field_190927_a;
        ImbuementActivateEvent e = new ImbuementActivateEvent(input, elements, result);
        MinecraftForge.EVENT_BUS.post(e);
        return "Imbuement result: " + desc(e.result == null ? ItemStack.field_190927_a : e.result);
    }

    /** The held item's tooltip as the client shows it: name, the item's own lines, then ItemTooltipEvent. */
    private static String tooltip() {
        EntityPlayer p = Minecraft.func_71410_x().field_71439_g != null ? Minecraft.func_71410_x().field_71439_g : player();
        ItemStack stack = player().func_184614_ca().func_77946_l();
        p.func_184611_a(EnumHand.MAIN_HAND, stack);
        if (stack.func_190926_b()) return "Nothing held";
        List<String> lines = new ArrayList<>();
        lines.add(stack.func_82833_r());
        // Only the name and the item's own lines are gathered here, while the game's tooltip also
        // lists enchantments, attribute modifiers and similar lines.
        stack.func_77973_b().func_77624_a(stack, p.field_70170_p, lines, ITooltipFlag.TooltipFlags.NORMAL);
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, p, lines, ITooltipFlag.TooltipFlags.NORMAL));
        return String.join("\n", lines);
    }
}
