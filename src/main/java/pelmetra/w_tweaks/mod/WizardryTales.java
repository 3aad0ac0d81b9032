package pelmetra.w_tweaks.mod;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import pelmetra.w_tweaks.mod.data.ChantData;
import pelmetra.w_tweaks.mod.data.system.TradingLists;
import pelmetra.w_tweaks.mod.data.system.VillagerProfessionsHandler;
import pelmetra.w_tweaks.mod.data.system.capability.soul.ISoul;
import pelmetra.w_tweaks.mod.data.system.capability.soul.Soul;
import pelmetra.w_tweaks.mod.data.system.capability.soul.SoulStorage;
import pelmetra.w_tweaks.mod.entities.EntityInit;
import pelmetra.w_tweaks.mod.events.HowlingMoonEvents;
import pelmetra.w_tweaks.mod.events.MainEvents;
import pelmetra.w_tweaks.mod.events.Spelling;
import pelmetra.w_tweaks.mod.init.CraftsStation;
import pelmetra.w_tweaks.mod.init.KeyTale;
import pelmetra.w_tweaks.mod.init.nethandling.PacketMagic;
import pelmetra.w_tweaks.mod.list.events.LearningMagicEvents;
import pelmetra.w_tweaks.mod.list.events.MahouTsukaiEvents;
import pelmetra.w_tweaks.mod.list.events.VampirismEvents;
import pelmetra.w_tweaks.mod.list.events.VampirismXGoGEvents;
import pelmetra.w_tweaks.mod.list.rituals.VampirismRitual;
import pelmetra.w_tweaks.mod.manipulation.Skills;

@Mod(modid = "w_tweaks", version = "1.0", dependencies = "required-after:ebwizardry;after:baubles;after:astralsorcery;after:jei;after:vampirism;after:grimoireofgaia;after:howlingmoon;after:mahoutsukai;after:ancientspellcraft")
public class WizardryTales {

    @Mod.Instance("w_tweaks")
    public static WizardryTales instance;

    public static boolean hasBaubles;
    public static boolean hasAstralSorcery;

    /** Ids of the optional mods the code gates on. */
    private static final String[] compat = {"vampirism"};

    public static String getId(int index) {
        return compat[index];
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        hasBaubles = Loader.isModLoaded("baubles");
        hasAstralSorcery = Loader.isModLoaded("astralsorcery");

        VillagerProfessionsHandler.professions.init();
        ChantData.init();
        Skills.init();
        CapabilityManager.INSTANCE.register(ISoul.class, new SoulStorage(), Soul::new);
        PacketMagic.init();
        MinecraftForge.EVENT_BUS.register(new LearningMagicEvents());
        MinecraftForge.EVENT_BUS.register(new Spelling());
        if (event.getSide().isClient()) KeyTale.init();
        if (event.getSide().isClient()) EntityInit.RegisterRenderers();

        // handler classes with instance methods: one instance each, gated on its mod
        if (Loader.isModLoaded("vampirism")) MinecraftForge.EVENT_BUS.register(new VampirismEvents());
        if (Loader.isModLoaded("howlingmoon")) MinecraftForge.EVENT_BUS.register(new HowlingMoonEvents());
        if (Loader.isModLoaded("mahoutsukai")) MinecraftForge.EVENT_BUS.register(new MahouTsukaiEvents());
        if (Loader.isModLoaded("vampirism") && Loader.isModLoaded("grimoireofgaia")) MinecraftForge.EVENT_BUS.register(new VampirismXGoGEvents());
        // the ritual's ingredient and effects are Vampirism's; it registers itself in Register<Ritual>
        if (Loader.isModLoaded("ancientspellcraft") && Loader.isModLoaded("vampirism")) MinecraftForge.EVENT_BUS.register(VampirismRitual.class);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        MainEvents.initMaps();
        CraftsStation.createItemRecipes();
        CraftsStation.createSpellRecipes();
        TradingLists.populate();
    }
}
