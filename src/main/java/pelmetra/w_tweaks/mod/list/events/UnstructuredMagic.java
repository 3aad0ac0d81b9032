package pelmetra.w_tweaks.mod.list.events;

import com.google.common.collect.Lists;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.registry.WizardryPotions;
import electroblob.wizardry.util.AllyDesignationSystem;
import electroblob.wizardry.util.MagicDamage;
import electroblob.wizardry.util.RayTracer;

import java.util.HashMap;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.event.ServerChatEvent;

import pelmetra.w_tweaks.api.utils.magic_lib.Alchemy;
import pelmetra.w_tweaks.api.utils.magic_lib.NumberWords;
import pelmetra.w_tweaks.api.utils.magic_lib.Selena;
import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.data.system.ChantWorker;
import pelmetra.w_tweaks.mod.init.TalesEffects;
import pelmetra.w_tweaks.mod.list.effects.system.Mage;

/**
 * С помощью этого класса любой игрок может использовать естественную магию
 */

public class UnstructuredMagic extends ChantWorker {

    public static final String m_power = "potency"; // Сила
    public static final String m_duration = "duration"; // Длительность
    public static final String m_range = "range"; // Дальность
    public static final String m_damage = "damage"; // Урон

    public static final String m_x = "x"; // Вектор X
    public static final String m_y = "y"; // Вектор Y
    public static final String m_z = "z"; // Вектор Z

    /**
     * При заклинании "spirits answer my call" - это заклинание будет смотреть на все слова которые
     * есть в этом заклинании и искать такие слова как "distantia", меняя модификаторы заклинания
     * (силу, длительность, дальность, урон). Остальные слова добавляют выбор целей и воздействия.
     */

    public static boolean isFormed(World world, ServerChatEvent event, @Nonnull EntityPlayerMP player,
                                   Vec3d pos, Vec3d look, ItemStack stack, List<String> words) {

        /** Actions - все доступные модификаторы загнаные в один список для наглядности */
        List<String> actions = Lists.newArrayList();

        /** Объявление некоторых переменных */
        EntityLivingBase tempLiving = player; // Временно хранит в себе entity livingbase
        // Works in two passes. The first pass walks the words, builds a flat list of tags with
        // their raw number words, and adds up the mana cost. Only if useMana accepts that cost is
        // the list replayed against the world, so both passes must write and read entries in the
        // same order.
        Element element = Element.MAGIC; // Временно хранит элемент
        Double potency = 1.0;   // Сила (размер чар)
        Double range = 8.0;     // Для всех длинн
        Double duration = 0.0;  // Для бафов с временем
        // In this pass the map only feeds the cost formulas. It is rebuilt from defaults before
        // replay, so values set here never reach use() directly.
        HashMap<String, Double> modifiers = new HashMap<>(); // Чар модификаторы
        modifiers.put(m_power, potency);
        modifiers.put(m_range, range);
        modifiers.put(m_duration, duration);
        double cost = 0.0; // Расход маны

        /** Проверка. Есть ли корень заклинания? */
        if (contains(words, "spirits answer my call")) {

            // Reached only when the root phrase is present; otherwise actions stays empty and cost
            // stays 0.
            int wordsSize = words.size();
            for (int i = 0; i < wordsSize; i++) {

                String item = words.get(i); // Само слово
                String next = ""; // Следущее слово

                if (i < wordsSize - 1) { // Проверка.

                    next = words.get(i + 1); // Извлечено следущее слово
                }

                double num; // Число

                try {

                    // A missing next word (at the last position) or an unparsable one gives 0, and
                    // negative numbers clamp to 0.
                    num = Math.max(Double.parseDouble(next), 0); // Пытает извлечь число из следущего слова

                } catch (Exception exception) {

                    num = 0; // Если не удалось извлечь (Nully exception or NumberFormatException)
                }

                /** Пополним все необходимые чар модификаторы */
                potency = modifiers.get(m_power);
                // These are read before the current word updates the map, so a modifier word only
                // affects the cost of words after it. "duratio 30 allode" costs 30 + 3 = 33, while
                // "allode duratio 30" costs 0 + 30 = 30.
                duration = modifiers.get(m_duration);
                range = modifiers.get(m_range);

                if (item.equals("potentia")) {

                    actions.add("s_potency"); // s_potency - зафиксирует изменение силы на хранителе
                    // The raw next word is stored, not num, so replay parses it again under the
                    // same rules.
                    actions.add(next); // Само число

                    // Values below 1 add 3 × num (0.5 adds 1.5). Values of 1 or more multiply
                    // everything charged so far, so order matters: "distantia 10 potentia 2" costs
                    // 20, but "potentia 2 distantia 10" costs 10.
                    if (num < 1) {

                        cost += 3.0 * num;

                    } else cost *= num;

                    // Обновляет ту самую силу, но уже в модификаторе
                    modifiers.put(m_power, num);
                }

                if (item.equals("duratio")) {

                    actions.add("s_duration"); // s_duration - модификация сила времени

                    actions.add(next);
                    cost += num;

                    modifiers.put(m_duration, num);
                }

                if (item.equals("distantia")) {

                    actions.add("s_range"); // s_range - модификация сила дальности

                    actions.add(next);
                    cost += num;

                    modifiers.put(m_range, num);
                }

                if (item.equals("deruim")) {

                    actions.add("s_damage"); // s_damage - модификация сила урона

                    actions.add(next);
                    cost += num;

                    modifiers.put(m_damage, num);
                }

                /** Определение параметров */
                if (item.equals("amo")) {

                    // Метод инициализации группы.

                    actions.add("s_group"); // s_group - следующие действия применяются к группе
                    actions.add(next); // "ni" turns group mode on, as s_group reads it

                    // Данная инициализация не вносит изменений в расход маны.
                }

                // The selector words below add only a tag, with no number slot and no cost. During
                // replay, the entry after such a tag is the next word's tag.
                if (item.equals("dise")) {

                    // Метод определения сущности. Обновляет сохранение для следущих методов

                    actions.add("p_mob");

                    // Данная инициализация не вносит изменений в расход маны.
                }

                if (item.equals("dila")) {

                    // Метод определения сущности. Обновляет сохранение для следущих методов

                    actions.add("p_undead");

                    // Данная инициализация не вносит изменений в расход маны.
                }

                if (item.equals("selir")) {

                    // Метод определения сущности. Обновляет сохранение для следущих методов

                    actions.add("p_player");

                    // Данная инициализация не вносит изменений в расход маны.
                }

                if (item.equals("casto")) {

                    // Метод определения сущности. Обновляет сохранение для следущих методов

                    actions.add("p_caster");

                    // Данная инициализация не вносит изменений в расход маны.
                }

                if (item.equals("mundo")) {

                    // Метод определения сущности. Обновляет сохранение для следущих методов

                    actions.add("p_creature");

                    // Данная инициализация не вносит изменений в расход маны.
                }

                if (item.equals("allio")) {

                    // Метод определения сущности. Обновляет сохранение для следущих методов

                    actions.add("p_ally");

                    // Данная инициализация не вносит изменений в расход маны.
                }

                // range is the value read at the start of this step, with 0 falling back to 8. So
                // with the default range "neura" costs 1.25 × 8 = 10; after "distantia 20" it
                // costs 25.
                if (item.equals("neura")) {

                    // Метод определения сущности. Обновляет сохранение найденной сущности

                    if (range == 0) range = 8.0; // Дальность по умолчанию

                    actions.add("look_living"); // Trace

                    cost += 1.25 * range; // Это затрачивает ману
                }

                if (item.equals("aure")) {

                    // Метод определения сущности. Обновляет сохранение найденной сущности

                    // Если группа не выбрана, то метод заклинания будет искать
                    // ближайщую сущность среди списка.

                    if (range == 0) range = 8.0; // Дальность по умолчанию

                    actions.add("find_living");

                    // Twice the range: 16 at the default of 8, 40 at range 20.
                    cost += 2.0 * range; // Это затрачивает ману
                }

                /** Определение воздействий */
                if (item.equals("igniso")) {

                    actions.add("ignite");

                    // Charged from the duration set by an earlier duratio word, not one that
                    // follows.
                    cost += Solver.asSeconds(duration) * 1.5;

                    element = Element.FIRE;
                }

                if (item.equals("voul")) {

                    actions.add("drain");

                    actions.add(next);
                    // The number after voul is charged 2 per unit, so "voul 3" adds 6.
                    cost += 2.0 * num;

                    element = Element.NECROMANCY;
                }

                if (item.equals("luxum")) {

                    actions.add("heal");

                    actions.add(next);
                    // The number after luxum is charged 1.5 per unit, so "luxum 4" adds 6.
                    cost += 1.5 * num;

                    element = Element.HEALING;
                }

                if (item.equals("allode")) {

                    actions.add("b_slowness");

                    // A tenth of the current duration: with duration 30 this adds 3, with no
                    // earlier duratio it adds nothing.
                    cost += duration / 10;

                    element = Element.EARTH;
                }

                if (item.equals("accelerare")) {

                    actions.add("b_speed");

                    actions.add(next);
                    cost += duration / 10; // Тоисть это зависит только от duration

                    element = Element.EARTH;
                }

                if (item.equals("igrido")) {

                    actions.add("b_jump");

                    actions.add(next);
                    cost += duration / 10; // Тоисть это зависит только от duration

                    element = Element.EARTH;
                }

                if (item.equals("regenerato")) {

                    actions.add("b_regeneration");

                    actions.add(next);
                    cost += duration / 10; // Тоисть это зависит только от duration

                    element = Element.EARTH;
                }

                if (item.equals("ward")) {

                    actions.add("b_ward");

                    actions.add(next);
                    cost += duration / 10; // Тоисть это зависит только от duration

                    element = Element.HEALING;
                }
            }
        }
        // The cost is truncated to an int before charging, so 9.9 charges 9; a cost that is not a
        // number ("potentia 1e999" gives 0 × infinity) is refused.
        if (contains(words, "spirits answer my call") && !Double.isNaN(cost) && useMana(player, stack, (int) cost)) { // Проверка. Забирает ману

            /** Сформируем новые чар модификаторы */
            potency = 1.0;
            range = 8.0;
            duration = 0.0;

            /** Объявление некоторых переменных */
            Predicate<EntityLivingBase> tempPredicate = (life) -> true;

            boolean isGroup = false;
            List<EntityLivingBase> group = Lists.newArrayList(); // Found in group mode
            modifiers = new HashMap<>();
            modifiers.put(m_power, potency);
            modifiers.put(m_range, range);
            modifiers.put(m_duration, duration);

            int actionsSize = actions.size();
            for (int i = 0; i < actionsSize; i++) {

                String action = actions.get(i); // Само слово
                String next = ""; // Следущее слово

                if (i < actionsSize - 1) { // Проверка.

                    next = actions.get(i + 1); // Извлечено следущее слово
                }

                /** Пытает извлечь число из следущего слова */

                double num; // Число

                try {

                    num = Math.max(Double.parseDouble(next), 0); // Пытает извлечь число из следущего слова

                } catch (Exception exception) {

                    num = 0; // Если не удалось извлечь (Nully exception or NumberFormatException)
                }

                // "ni" reads as 1, "gi" as 0, anything else as -1. Only s_group looks at it.
                int boolVal = next.equals("ni") ? 1 : next.equals("gi") ? 0 : -1;

                modifiers.put("num", num);

                /** Пополним все необходимые чар модификаторы */
                potency = get(modifiers, m_power);
                duration = get(modifiers, m_duration);
                range = get(modifiers, m_range);

                EntityLivingBase living = tempLiving;
                // Each step acts on the current tempLiving, which is the caster until a selector
                // changes it, or in group mode on the matches of an earlier find step.
                List<EntityLivingBase> targets = isGroup && !group.isEmpty() ? group : Lists.newArrayList(living);

                // Copied into an effectively final local so the lambdas in find_living and
                // look_living can capture it.
                Predicate<EntityLivingBase> predicate = tempPredicate;

                if (action.equals("s_potency")) {

                    modifiers.put(m_power, num);
                }

                if (action.equals("s_range")) {

                    modifiers.put(m_range, num);
                }

                if (action.equals("s_duration")) {

                    modifiers.put(m_duration, num);
                }

                if (action.equals("s_damage")) {

                    modifiers.put(m_damage, num);
                }

                /** Определение параметров */
                if (action.equals("s_group")) {

                    // True only when the entry right after s_group is "ni"; any other entry sets
                    // it back to false.
                    isGroup = boolVal == 1;
                }

                if (action.equals("p_mob")) {

                    tempPredicate = (life) -> life instanceof IMob;
                }

                if (action.equals("p_undead")) {

                    tempPredicate = (life) -> life.func_70668_bt() == EnumCreatureAttribute.UNDEAD;
                }

                if (action.equals("p_player")) {

                    tempPredicate = (life) -> life instanceof EntityPlayer;
                }

                if (action.equals("p_caster")) {

                    // Resets the target to the caster, dropping any entity chosen by earlier find
                    // or look steps.
                    tempLiving = player;
                }

                if (action.equals("p_creature")) {

                    tempPredicate = (life) -> life instanceof EntityCreature;
                }

                if (action.equals("p_ally")) {

                    // Captures living, the target at the moment p_ally is replayed, so allegiance
                    // is judged against that entity rather than later targets.
                    tempPredicate = (life) -> AllyDesignationSystem.isAllied(living, life);
                }

                if (action.equals("find_living")) {

                    // Ведет поиск всех ентитей в радиусе.

                    if (range == 0) range = 8.0; // Дальность по умолчанию

                    // A range of 0 falls back to 8. The search is centred on the block at pos, and
                    // the predicate is handed over negated.
                    List<EntityLivingBase> bases = Selena.getAround(world, range, new BlockPos(
                            pos), EntityLivingBase.class, (t) -> !predicate.test(t));

                    if (!bases.isEmpty()) {

                        // In group mode every match becomes a target from the next step on;
                        // tempLiving does not change. Without group mode the nearest match becomes
                        // the target from the next step on.
                        if (isGroup) {

                            group = bases;

                        } else {

                            // Выбирает ближайщую сущность, если нет группы.
                            tempLiving = Selena.findNearestLiving(pos, bases);
                        }
                    }
                }

                if (action.equals("look_living")) {

                    if (range == 0) range = 8.0; // Дальность по умолчанию

                    Vec3d lookVec = player.func_70040_Z();
                    Vec3d origin = new Vec3d(player.field_70165_t, player.func_174813_aQ().field_72338_b
                            + player.func_70047_e(), player.field_70161_v);
                    // The endpoint is origin plus the look vector scaled by range; a range of 0
                    // has already fallen back to 8.
                    Vec3d endpoint = origin.func_178787_e(lookVec.func_186678_a(range));

                    RayTraceResult rayTraceResult = RayTracer.rayTrace(world, origin, endpoint, 0.0F, false,
                            true, false, EntityLivingBase.class, (t) -> t == player || t instanceof
                                    EntityLivingBase && !predicate.test((EntityLivingBase) t));

                    // Only an entity hit changes the target; a miss or a non-entity hit keeps the
                    // previous one.
                    if (rayTraceResult != null && rayTraceResult.field_72313_a == RayTraceResult.Type.ENTITY) {

                        tempLiving = (EntityLivingBase) rayTraceResult.field_72308_g;
                    }
                }

                /** Воздействия */
                for (EntityLivingBase target : targets) { // Выполняет действие

                    // Every entry is passed to use(), including number words and selector tags.
                    // use() ignores names it does not know, so only effect tags have any effect.
                    use(action, player, target, modifiers);
                }
            }

            // Circle size is cost / 10 × potency capped at 5, and the int value is that times 40
            // capped at 120. Cost 20 with potency 1 gives 2 and 80; cost 50 with potency 2 gives 5
            // and 120. potency is the value read at the start of the last replayed step, or 1 with
            // no actions.
            Mage.conjureCircle(world, element, pos, (float) Math.min((cost / 10) *
                    potency, 5), (int) Math.min((cost / 10) * potency * 40,
                    120));

            magicDone(event, (cost / 10));

            // Mana is already spent at this point; the result only reports whether any action was
            // parsed.
            return actions.size() > 0;
        }

        // Reached without the root phrase, or when useMana refuses the cost.
        return false;
    }


    public static boolean isCreated(World world, ServerChatEvent event, @Nonnull EntityPlayerMP player,
                                    Vec3d pos, Vec3d look, ItemStack stack, List<String> words) {

        if (contains(words, "mana follow my order")) {

            List<String> actions = Lists.newArrayList();

            /** Объявление некоторых переменных */
            EntityLivingBase tempLiving = player; // Временно хранит в себе entity livingbase
            Element element = Element.MAGIC; // Временно хранит элемент
            HashMap<String, Double> mods = new HashMap<>(); // Чар модификаторы
            mods.put(m_power, 1.0);
            mods.put(m_range, 8.0);
            mods.put(m_duration, 0.0);
            mods.put(m_x, 0.0);
            mods.put(m_y, 0.0);
            mods.put(m_z, 0.0);
            double cost = 0.0; // Расход маны

            int wordsSize = words.size();
            for (int i = 0; i < wordsSize; i++) {

                String word = words.get(i); // Само слово
                String next = ""; // Следущее слово
                String previous = ""; // Предыдущее слово

                if (i < wordsSize - 1) { // Проверка.

                    next = words.get(i + 1); // Извлечено следущее слово
                }

                if (i > 0) {

                    previous = words.get(i - 1); // Извлечено предыдущее слово
                }

                /** Пытает извлечь число из следущего слова */

                double number; // Число

                try {

                    number = Math.max(Double.parseDouble(next), 0); // Пытает извлечь число из следущего слова

                } catch (Exception exception) {

                    number = 0; // Если не удалось извлечь (Nully exception or NumberFormatException)
                }

                // vec holds x, y and z as they were before this word, so "winds move" is charged
                // for a vector set by earlier words.
                Vec3d vec = new Vec3d(get(mods, m_x), get(mods, m_y), get(mods, m_z));

                // Modifiers change only when the preceding word is "set", as in "set potency 2"; a
                // bare "potency 2" is ignored.
                if (previous.equals("set")) {

                    /** Определения сии */
                    if (word.equals(m_power)) {

                        actions.add(m_power); // Воздействие
                        actions.add(next); // Само число

                        mods.put(m_power, number);
                    }

                    if (word.equals(m_duration)) {

                        actions.add(m_duration); // Воздействие
                        actions.add(next); // Само число

                        mods.put(m_duration, number);
                    }

                    if (word.equals(m_range)) {

                        actions.add(m_range); // Воздействие
                        actions.add(next); // Само число

                        mods.put(m_range, number);
                    }

                    if (word.equals(m_damage)) {

                        actions.add(m_damage); // Воздействие
                        actions.add(next); // Само число

                        mods.put(m_damage, number);
                    }

                    if (word.equals("vector")) {

                        if (next.equals("look")) {

                            mods.put(m_x, look.field_72450_a);
                            mods.put(m_y, look.field_72448_b);
                            mods.put(m_z, look.field_72449_c);

                            actions.add("s_vec_look");
                        }

                        if (next.equals("target")) {

                            // tempLiving is never reassigned in this pass, so "target" always
                            // copies the caster's own position.
                            mods.put(m_x, tempLiving.field_70165_t);
                            mods.put(m_y, tempLiving.field_70163_u);
                            mods.put(m_z, tempLiving.field_70161_v);

                            actions.add("s_vec_target");
                        }

                        if (next.equals("null")) {

                            mods.put(m_x, 0.0);
                            mods.put(m_y, 0.0);
                            mods.put(m_z, 0.0);

                            actions.add("s_vec_null");
                        }
                    }

                    /** Определения сии */
                    if (word.equals(m_x)) {

                        // x, y and z accumulate: "set x 2" followed by "set x 3" gives 5. The
                        // vector look, target and null forms overwrite all three instead.
                        mods.put(m_x, get(mods, m_x) + number);

                        actions.add("s_x");
                        actions.add(next);
                    }

                    if (word.equals(m_y)) {

                        mods.put(m_y, get(mods, m_y) + number);

                        actions.add("s_y");
                        actions.add(next);
                    }

                    if (word.equals(m_z)) {

                        mods.put(m_z, get(mods, m_z) + number);

                        actions.add("s_z");
                        actions.add(next);
                    }
                }

                if (word.equals("vector")) {

                    if (next.equals("multiply")) {

                        // Scales by the current potency, so potency 0 zeroes the vector. Dividing
                        // with potency 0 does not throw; double division gives infinite or NaN
                        // components.
                        mods.put(m_x, get(mods, m_x) * get(mods, m_power));
                        mods.put(m_y, get(mods, m_y) * get(mods, m_power));
                        mods.put(m_z, get(mods, m_z) * get(mods, m_power));

                        actions.add("vec_multiply");
                    }

                    if (next.equals("divide")) {

                        mods.put(m_x, get(mods, m_x) / get(mods, m_power));
                        mods.put(m_y, get(mods, m_y) / get(mods, m_power));
                        mods.put(m_z, get(mods, m_z) / get(mods, m_power));

                        actions.add("vec_divide");
                    }
                }

                if (word.equals("winds")) {

                    if (next.equals("uprise")) {

                        actions.add("winds_up");
                        // max(potency, 1) sets a floor on the charge: potency 0.5 costs 1.3,
                        // potency 3 costs 3.9.
                        cost += 1.3 * Math.max(get(mods, m_power), 1);
                    }

                    if (next.equals("downgrade")) {

                        actions.add("winds_down");
                        cost += 1.3 * Math.max(get(mods, m_power), 1);
                    }

                    if (next.equals("move")) {

                        actions.add("winds_move");
                        // Potency times the sum of the absolute components: potency 2 with vector
                        // (1, 0, 3) costs 8.
                        cost += get(mods, m_power) * (Math.abs(vec.field_72450_a) + Math.abs(vec.field_72448_b)
                                + Math.abs(vec.field_72449_c));
                    }
                }

                if (word.equals("buff")) {

                    if (next.equals("speed")) {

                        actions.add("b_speed");
                        // Duration times max(potency, 1): duration 10 with potency 2 costs 26 for
                        // speed and 30 for jump. With duration 0 these buffs cost nothing.
                        cost += 1.3 * get(mods, m_duration) * Math.max(get(mods, m_power), 1);
                    }

                    if (next.equals("jump")) {

                        actions.add("b_jump");
                        cost += 1.5 * get(mods, m_duration) * Math.max(get(mods, m_power), 1);
                    }
                }
            }

            // The cost is truncated to an int before charging; a cost that is not a number is
            // refused.
            if (!Double.isNaN(cost) && useMana(player, stack, (int) cost)) { // Проверка. Забирает ману

                /** Объявление некоторых переменных */
                Predicate<EntityLivingBase> tempPredicate = (life) -> true;

                boolean isGroup = false;
                mods = new HashMap<>(); // Чар модификаторы
                mods.put(m_power, 1.0);
                mods.put(m_range, 8.0);
                mods.put(m_duration, 0.0);
                mods.put(m_x, 0.0);
                mods.put(m_y, 0.0);
                mods.put(m_z, 0.0);

                int actionsSize = actions.size();
                for (int i = 0; i < actionsSize; i++) {

                    String action = actions.get(i); // Само слово
                    String next = ""; // Следущее слово

                    if (i < actionsSize - 1) { // Проверка.

                        next = actions.get(i + 1); // Извлечено следущее слово
                    }

                    /** Пытает извлечь число из следущего слова */

                    double num; // Число

                    try {

                        num = Math.max(Double.parseDouble(next), 0); // Пытает извлечь число из следущего слова

                    } catch (Exception exception) {

                        num = 0; // Если не удалось извлечь (Nully exception or NumberFormatException)
                    }

                    int boolVal = next.equals("ni") ? 1 : next.equals("gi") ? 0 : -1;

                    EntityLivingBase living = tempLiving;
                    List<EntityLivingBase> targets = Lists.newArrayList(living);

                    Predicate<EntityLivingBase> predicate = tempPredicate;

                    // Read before this step's own update. look_living turns 0 into 8, while
                    // find_living passes the map value as it is, 0 included.
                    double range = get(mods, m_range);

                    if (action.equals(m_power)) {

                        mods.put(m_power, num);
                    }

                    if (action.equals(m_range)) {

                        mods.put(m_range, num);
                    }

                    if (action.equals(m_duration)) {

                        mods.put(m_duration, num);
                    }

                    if (action.equals(m_damage)) {

                        mods.put(m_damage, num);
                    }

                    if (action.equals("s_x")) {

                        mods.put(m_x, get(mods, m_x) + num);
                    }

                    if (action.equals("s_y")) {

                        mods.put(m_y, get(mods, m_y) + num);
                    }

                    if (action.equals("s_z")) {

                        mods.put(m_z, get(mods, m_z) + num);
                    }

                    if (action.equals("s_vec_look")) {

                        mods.put(m_x, look.field_72450_a);
                        mods.put(m_y, look.field_72448_b);
                        mods.put(m_z, look.field_72449_c);
                    }

                    if (action.equals("s_vec_target")) {

                        mods.put(m_x, tempLiving.field_70165_t);
                        mods.put(m_y, tempLiving.field_70163_u);
                        mods.put(m_z, tempLiving.field_70161_v);
                    }

                    if (action.equals("s_vec_null")) {

                        mods.put(m_x, 0.0);
                        mods.put(m_y, 0.0);
                        mods.put(m_z, 0.0);
                    }

                    if (action.equals("vec_multiply")) {

                        mods.put(m_x, get(mods, m_x) * get(mods, m_power));
                        mods.put(m_y, get(mods, m_y) * get(mods, m_power));
                        mods.put(m_z, get(mods, m_z) * get(mods, m_power));
                    }

                    if (action.equals("vec_divide")) {

                        mods.put(m_x, get(mods, m_x) / get(mods, m_power));
                        mods.put(m_y, get(mods, m_y) / get(mods, m_power));
                        mods.put(m_z, get(mods, m_z) / get(mods, m_power));
                    }

                    /** Определение параметров */
                    if (action.equals("s_group")) {

                        isGroup = boolVal == 1;
                    }

                    if (action.equals("p_mob")) {

                        tempPredicate = (life) -> life instanceof IMob;
                    }

                    if (action.equals("p_undead")) {

                        tempPredicate = (life) -> life.func_70668_bt() == EnumCreatureAttribute.UNDEAD;
                    }

                    if (action.equals("p_player")) {

                        tempPredicate = (life) -> life instanceof EntityPlayer;
                    }

                    if (action.equals("p_caster")) {

                        tempLiving = player;
                    }

                    if (action.equals("p_creature")) {

                        tempPredicate = (life) -> life instanceof EntityCreature;
                    }

                    if (action.equals("p_ally")) {

                        tempPredicate = (life) -> AllyDesignationSystem.isAllied(living, life);
                    }

                    if (action.equals("find_living")) {

                        // Ведет поиск всех ентитей в радиусе.

                        List<EntityLivingBase> bases = Selena.getAround(world, get(mods, m_range),
                                new BlockPos(pos), EntityLivingBase.class, (t) -> !predicate.test(t));

                        if (!bases.isEmpty()) {

                            if (isGroup) {

                                targets.addAll(bases);

                            } else {

                                // Выбирает ближайщую сущность, если нет группы.
                                tempLiving = Selena.findNearestLiving(pos, bases);
                            }
                        }
                    }

                    if (action.equals("look_living")) {

                        if (range == 0) range = 8.0; // Дальность по умолчанию

                        Vec3d lookVec = player.func_70040_Z();
                        Vec3d origin = new Vec3d(player.field_70165_t, player.func_174813_aQ().field_72338_b
                                + player.func_70047_e(), player.field_70161_v);
                        Vec3d endpoint = origin.func_178787_e(lookVec.func_186678_a(range));

                        RayTraceResult rayTraceResult = RayTracer.rayTrace(world, origin, endpoint,
                                0.0F, false, true, false, EntityLivingBase
                                        .class, (t) -> t == player || t instanceof EntityLivingBase && !predicate
                                        .test((EntityLivingBase) t));

                        if (rayTraceResult != null && rayTraceResult.field_72313_a == RayTraceResult.Type
                                .ENTITY) {

                            tempLiving = (EntityLivingBase) rayTraceResult.field_72308_g;
                        }
                    }

                    /** Воздействия */
                    for (EntityLivingBase target : targets) { // Выполняет действие

                        // As in isFormed, every entry reaches use(), and only known effect tags
                        // act.
                        use(action, player, target, mods);
                    }
                }

                magicDone(event, (cost / 10));

            }

            // Unlike isFormed, this returns true whenever any action was parsed, even if useMana
            // refused and nothing ran.
            return actions.size() > 0;
        }

        return false;
    }

    /**
     * Applies one action tag to one entity; unknown tags and a null entity do nothing. Modifiers
     * missing from the map read as 0, so damage is 0 unless a damage entry ran earlier.
     */
    public static void use(String action, EntityPlayerMP caster, EntityLivingBase living, HashMap<String, Double> mods) {

        double power = get(mods, m_power);
        double duration = get(mods, m_duration);
        double range = get(mods, m_range);
        double damage = get(mods, m_damage);
        Vec3d vec = new Vec3d(get(mods, m_x), get(mods, m_y), get(mods, m_z));

        if (living != null) {

            if (action.equals("ignite")) {

                // Burns for duration seconds; the damage is capped at 5.
                living.func_70015_d((int) duration);

                living.func_70097_a(MagicDamage.causeDirectMagicDamage(caster, MagicDamage
                        .DamageType.FIRE), (float) Math.min(damage, 5));
            }

            if (action.equals("drain")) {

                // The caster is healed half of the capped damage, and only when the damage call
                // returns true: damage 8 deals 5 and heals 2.5.
                if (living.func_70097_a(DamageSource.field_82727_n, (float) Math.min(damage, 5))) {

                    caster.func_70691_i(Math.max(((float) Math.min(damage, 5)) * 0.5F, 0));
                }
            }

            if (action.equals("winds_up")) {

                // power goes straight into the vertical component; winds_down passes its negation.
                living.func_70024_g(0, power, 0);
            }

            if (action.equals("winds_down")) {

                living.func_70024_g(0, -power, 0);
            }

            if (action.equals("winds_move")) {

                living.func_70024_g(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
            }

            if (action.equals("heal")) {

                // For entities matching either check, healing turns into RADIANT damage of twice
                // the power (power 3 deals 6), with the caster as the source.
                if (TalesEffects.isCursedUndeadly(living) || living.func_70662_br()) {

                    living.func_70097_a(MagicDamage.causeDirectMagicDamage(caster, MagicDamage
                            .DamageType.RADIANT), (float) (power * 2));

                } else {

                    living.func_70691_i((float) power);
                }
            }

            if (action.equals("b_slowness")) {

                // duration × 20 turns seconds into ticks, and power is truncated to an int:
                // duration 15 with power 1.9 gives 300 and 1. The other buffs below use the same
                // conversion.
                Alchemy.applyPotion(living, (int) (duration * 20), (int) power,
                        MobEffects.field_76421_d);
            }

            if (action.equals("b_speed")) {

                Alchemy.applyPotion(living, (int) (duration * 20), (int) power,
                        MobEffects.field_76424_c);
            }

            if (action.equals("b_jump")) {

                Alchemy.applyPotion(living, (int) (duration * 20), (int) power,
                        MobEffects.field_76430_j);
            }

            if (action.equals("b_regeneration")) {

                Alchemy.applyPotion(living, (int) (duration * 20), (int) power,
                        MobEffects.field_76428_l);
            }

            if (action.equals("b_ward")) {

                Alchemy.applyPotion(living, (int) (duration * 20), (int) power,
                        WizardryPotions.ward);
            }

            if (action.equals("b_paralyze")) {

                // The length is capped at Solver.asTicks(5) whatever the duration.
                Alchemy.applyPotion(living, (int) Math.min(duration * 20, Solver.asTicks(5)), (int) power,
                        WizardryPotions.paralysis);
            }
        }

    }

    /**
     * Missing keys and null values read as 0 instead of throwing when unboxed.
     */
    public static double get(HashMap<String, Double> modifiers, String modifier) {

        return modifiers.get(modifier) == null ? 0 : modifiers.get(modifier);
    }

    /**
     * Собирает число, записанное несколькими словами подряд: к указанному слову добавляются
     * все следующие за ним слова-числа, через пробел.
     */

    public static String getNumberTextSafely(List<String> words, String number) {

        // indexOf finds the first occurrence only. If number is absent, i is -1 and the scan
        // starts from the first word.
        int i = words.indexOf(number);
        boolean done = false;

        StringBuilder numberBuilder = new StringBuilder(number);

        while (!done) {

            // Keeps appending while the following word counts as a number word: in ["twenty",
            // "five", "mana"], "twenty" gives "twenty five". An empty list returns number
            // unchanged.
            if (i < words.size() - 1) {

                String next = words.get(i + 1);

                if (NumberWords.doesItNumber(next)) {

                    numberBuilder.append(" ").append(next);
                    i++;

                } else done = true;

            } else done = true;
        }

        return numberBuilder.toString();
    }

}
