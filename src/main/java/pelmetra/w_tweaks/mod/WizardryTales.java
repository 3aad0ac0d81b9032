package pelmetra.w_tweaks.mod;

import java.util.logging.Logger;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import pelmetra.w_tweaks.mod.data.system.VillagerProfessionsHandler;
import pelmetra.w_tweaks.mod.events.HowlingMoonEvents;
import pelmetra.w_tweaks.mod.events.MainEvents;
import pelmetra.w_tweaks.mod.list.events.MahouTsukaiEvents;
import pelmetra.w_tweaks.mod.list.events.VampirismEvents;

@Mod(modid = "w_tweaks", version = "1.0", dependencies = "required-after:ebwizardry;after:baubles;after:astralsorcery;after:jei;after:vampirism;after:grimoireofgaia;after:howlingmoon;after:mahoutsukai;after:ancientspellcraft")
public class WizardryTales {

    @Mod.Instance("w_tweaks")
    public static WizardryTales instance;

    public static final Logger logger = Logger.getLogger("w_tweaks");

    public static boolean hasBaubles;
    public static boolean hasAstralSorcery;

    /** Ids of the optional mods the code gates on. */
    private static final String[] compat = {"vampirism", "grimoireofgaia", "howlingmoon", "mahoutsukai", "ancientspellcraft", "baubles", "astralsorcery", "jei"};

    public static String getId(int index) {
        return compat[index];
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        hasBaubles = Loader.isModLoaded("baubles");
        hasAstralSorcery = Loader.isModLoaded("astralsorcery");

        VillagerProfessionsHandler.professions.init();

        // handler classes with instance methods: one instance each, gated on its mod
        if (Loader.isModLoaded("mahoutsukai")) MinecraftForge.EVENT_BUS.register(new MahouTsukaiEvents());
        if (Loader.isModLoaded("vampirism")) MinecraftForge.EVENT_BUS.register(new VampirismEvents());
        if (Loader.isModLoaded("howlingmoon")) MinecraftForge.EVENT_BUS.register(new HowlingMoonEvents());
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        MainEvents.initMaps();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
    }
}
