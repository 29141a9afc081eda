// Stand-in host's console (the example; the README's start command): loads the mod, puts a
// "human" player in a server world, then runs one command a line from standard input and prints
// what it did. The commands are listed in shared/host.md, "The console".
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.function.BooleanSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.monster.AbstractSkeletonEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.monster.EvokerEntity;
import net.minecraft.entity.monster.PhantomEntity;
import net.minecraft.entity.monster.VexEntity;
import net.minecraft.entity.monster.WitchEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.horse.SkeletonHorseEntity;
import net.minecraft.entity.passive.horse.ZombieHorseEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityUseResult;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChargeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.SkinOverlayComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.StackComponent;
import xyz.pixelatedw.mineminenomi.api.charactercreator.RaceId;
import xyz.pixelatedw.mineminenomi.data.entity.abilitydata.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.entities.mobs.ability.NightmareSoldierEntity;
import xyz.pixelatedw.mineminenomi.events.AbilityEvents;

public class Console {
    private static final DecimalFormat NUMBER = new DecimalFormat("0.###");
    private static final Class<?>[] MOBS = { ZombieEntity.class, AbstractSkeletonEntity.class, CreeperEntity.class, EndermanEntity.class,
            EvokerEntity.class, WitchEntity.class, PhantomEntity.class, VexEntity.class, SkeletonHorseEntity.class, ZombieHorseEntity.class,
            NightmareSoldierEntity.class };

    public final ServerWorld world = new ServerWorld();
    public final World clientWorld = new World(true);
    /**
     * Minecraft builds a ClientPlayerEntity only for a client world with a network connection;
     * here it lives in the server world, so server-side commands and the client half act on one
     * object.
     */
    public final ClientPlayerEntity player = new ClientPlayerEntity(world);
    public final List<LivingEntity> mobs = new ArrayList<>();

    public Console() throws Exception {
        Loader.load();
        world.func_217376_c(player);
        // Making that same object the local player lets client-side code that reads the local
        // player see what server-side commands changed, with no syncing between copies as the real
        // game would need.
        Minecraft.func_71410_x().field_71439_g = player;
    }

    public static void main(String[] args) throws Exception {
        // log4j-api alone has no logger behind it: its simple one prints to the console.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        Console console = new Console();
        System.out.println("Loaded " + ForgeRegistries.ABILITIES.getValues().size() + " abilities; the player is a human. Commands: see README.md");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
            if (!line.trim().isEmpty()) {
                System.out.println("> " + line.trim());
                System.out.print(console.run(line));
            }
        }
    }

    /** Runs one command; answers what it printed. */
    public String run(String line) {
        String[] words = line.trim().split("\\s+");
        StringBuilder out = new StringBuilder();
        try {
            command(words, out);
        } catch (RuntimeException e) {
            out.append("error: ").append(e).append('\n');
        }
        return out.toString();
    }

    private void command(String[] words, StringBuilder out) {
        IEntityStats stats = EntityStatsCapability.get(player);
        switch (words[0]) {
            case "races":
                ForgeRegistries.RACES.getEntries().forEach((id, race) -> out.append(id).append(": top ")
                        .append(names(race.getInfo().getTopAbilities())).append(", bottom ").append(names(race.getInfo().getBottomAbilities())).append('\n'));
                break;
            case "race":
                RaceId race = ForgeRegistries.RACES.getEntries().entrySet().stream().filter(entry -> entry.getKey().getPath().equals(words[1]))
                        .map(Map.Entry::getValue).findFirst().orElse(null);
                if (race == null && !words[1].equals("human")) {
                    out.append("refused: no race ").append(words[1]).append(" in the character creator\n");
                    break;
                }
                stats.setRace(race == null ? "human" : race.getRace());
                unlockPass(out);
                break;
            case "doriki":
                stats.setDoriki(Double.parseDouble(words[1]));
                unlockPass(out);
                break;
            case "abilities":
                AbilityDataCapability.get(player).getAbilities().forEach(ability -> out.append(describe((Ability) ability)).append('\n'));
                break;
            case "use":
                Ability ability = owned(words[1]);
                AbilityUseResult result = ability == null ? null : ability.use(player);
                out.append(ability == null ? "refused: the player has no " + words[1]
                        : result.isFail() ? "refused: " + (result.getMessage() == null ? "can't be used now" : result.getMessage().getString())
                        : "used " + ability.getCore().getName()).append('\n');
                break;
            case "spawn":
                spawn(words, out);
                break;
            case "punch":
                hit(mob(words[1]), () -> AbilityEvents.punch(player, mob(words[1])), out);
                break;
            case "attacked":
                hit(player, () -> player.func_70097_a(DamageSource.mobAttack(mob(words[1])), Float.parseFloat(words[2])), out);
                break;
            case "fall":
                hit(player, () -> player.func_70097_a(DamageSource.field_76379_h, Float.parseFloat(words[1])), out);
                break;
            case "eat":
                AbilityEvents.eat(player, Integer.parseInt(words[1]), Float.parseFloat(words[2]));
                out.append("ate\n");
                break;
            case "water":
                world.waterLevel = words[1].equals("on") ? 10.0D : null;
                out.append("water ").append(words[1]).append('\n');
                break;
            case "effect":
                Effect effect = ForgeRegistries.POTIONS.getValue(new ResourceLocation(words[1]));
                boolean added = effect != null && player.func_195064_c(new EffectInstance(effect, Integer.parseInt(words[2]), 0));
                out.append(added ? "effect added" : "refused: " + words[1] + " can't be applied").append('\n');
                break;
            case "fruit":
                DevilFruitCapability.get(player).setDevilFruit(words[1].equals("on"));
                out.append("devil fruit ").append(words[1]).append('\n');
                break;
            case "morph":
                ForgeRegistries.MORPHS.getValue(new ResourceLocation("mineminenomi", words[1])).setActive(player, words[2].equals("on"));
                out.append("morph ").append(words[1]).append(' ').append(words[2]).append('\n');
                break;
            case "look":
                player.field_70125_A = Float.parseFloat(words[1]);
                player.field_70177_z = Float.parseFloat(words[2]);
                out.append("looking along ").append(player.func_70040_Z()).append('\n');
                break;
            case "tick":
                for (int i = 0; i < Integer.parseInt(words[1]); i++) {
                    world.tick();
                }
                out.append("ticked ").append(words[1]).append('\n');
                break;
            case "status":
                status(out);
                break;
            case "guide":
                Client.guide(player, world, clientWorld, ForgeRegistries.ITEMS.getValue(new ResourceLocation("blitzraces:blitz_race_guide")))
                        .forEach(text -> out.append(text).append('\n'));
                break;
            case "page":
                Client.page(words[1].equals("next")).forEach(text -> out.append(text).append('\n'));
                break;
            case "render":
                Client.render(player).forEach(text -> out.append(text).append('\n'));
                break;
            case "hud":
                Client.hud(player).forEach(text -> out.append(text).append('\n'));
                break;
            default:
                out.append("unknown command ").append(words[0]).append('\n');
        }
    }

    private void unlockPass(StringBuilder out) {
        AbilityEvents.unlockPass(player);
        IEntityStats stats = EntityStatsCapability.get(player);
        out.append("race ").append(stats.getRace()).append(", doriki ").append(NUMBER.format(stats.getDoriki())).append(", abilities: ");
        StringJoiner names = new StringJoiner(", ");
        AbilityDataCapability.get(player).getAbilities().forEach(ability -> names.add(ability.getCore().getName()));
        out.append(names).append('\n');
    }

    private Ability owned(String id) {
        return (Ability) AbilityDataCapability.get(player).getAbilities().stream()
                .filter(ability -> ForgeRegistries.ABILITIES.func_177774_c(ability.getCore()).getPath().equals(id)).findFirst().orElse(null);
    }

    private static String describe(Ability ability) {
        AbilityCore<?> core = ability.getCore();
        StringBuilder line = new StringBuilder(ForgeRegistries.ABILITIES.func_177774_c(core).getPath()).append(" (").append(core.getName())
                .append(core.getType() == AbilityType.PASSIVE ? ", passive" : "").append(core.isHidden() ? ", hidden" : "").append("): ");
        for (AbilityComponent component : ability.getComponents()) {
            if (component instanceof CooldownComponent) {
                line.append("cooldown ").append(NUMBER.format(((CooldownComponent) component).getCooldown()));
            } else if (component instanceof ContinuousComponent && ((ContinuousComponent) component).isContinuous()) {
                line.append(", continuous ").append(((ContinuousComponent) component).getContinueTime());
            } else if (component instanceof ChargeComponent && ((ChargeComponent) component).isCharging()) {
                line.append(", charging ").append(NUMBER.format(((ChargeComponent) component).getChargePercentage() * 100)).append('%');
            } else if (component instanceof StackComponent) {
                line.append(", stacks ").append(((StackComponent) component).getStacks());
            } else if (component instanceof SkinOverlayComponent && ((SkinOverlayComponent) component).isShown()) {
                line.append(", overlay shown");
            }
        }
        return line.toString();
    }

    private void spawn(String[] words, StringBuilder out) {
        LivingEntity mob;
        if (words[1].equals("player")) {
            mob = new PlayerEntity(world);
        } else {
            Class<?> type = null;
            for (Class<?> candidate : MOBS) {
                if (candidate.getSimpleName().replace("Entity", "").replace("Abstract", "").replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase().equals(words[1])) {
                    type = candidate;
                }
            }
            if (type == null) {
                out.append("unknown mob ").append(words[1]).append('\n');
                return;
            }
            try {
                mob = (LivingEntity) type.getConstructor(World.class).newInstance(world);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        double distance = Double.parseDouble(words[2]);
        double yaw = Math.toRadians(player.field_70177_z);
        mob.func_70107_b(player.func_226277_ct_() - Math.sin(yaw) * distance, player.func_226278_cu_(), player.func_226281_cx_() + Math.cos(yaw) * distance);
        if (words.length > 3) {
            EntityStatsCapability.get(mob).setRace(words[3]);
        }
        world.func_217376_c(mob);
        mobs.add(mob);
        out.append("mob ").append(mobs.size()).append(": ").append(words[1]).append(" at ").append(mob.func_213303_ch()).append('\n');
    }

    private LivingEntity mob(String number) {
        return mobs.get(Integer.parseInt(number) - 1);
    }

    private void hit(LivingEntity target, BooleanSupplier attack, StringBuilder out) {
        float before = target.getHealth();
        boolean landed = attack.getAsBoolean();
        out.append(landed ? "hit: health " + NUMBER.format(before) + " -> " + NUMBER.format(target.getHealth()) : "no damage").append('\n');
    }

    private void status(StringBuilder out) {
        List<LivingEntity> living = new ArrayList<>();
        living.add(player);
        living.addAll(mobs);
        for (int i = 0; i < living.size(); i++) {
            LivingEntity entity = living.get(i);
            out.append(i == 0 ? "player" : "mob " + i + " (" + entity.getClass().getSimpleName() + ")").append(entity.isAlive() ? "" : ", dead")
                    .append(": health ").append(NUMBER.format(entity.getHealth())).append('/').append(NUMBER.format(entity.getMaxHealth()))
                    .append(", pos ").append(entity.func_213303_ch()).append(", motion ").append(entity.getDeltaMovement())
                    .append(entity.func_189652_ae() ? ", no gravity" : "").append(i == 0 ? ", air " + entity.getAirSupply() : "").append('\n');
            StringJoiner attributes = new StringJoiner(", ", "  attributes: ", "\n");
            for (ModifiableAttributeInstance attribute : entity.getAttributes()) {
                attributes.add(attribute.getAttribute().getName() + " " + NUMBER.format(attribute.getValue()));
            }
            StringJoiner effects = new StringJoiner(", ", "  effects: ", "\n");
            for (EffectInstance instance : entity.func_70651_bq()) {
                effects.add(ForgeRegistries.POTIONS.func_177774_c(instance.func_188419_a()) + " " + instance.func_76459_b() + " (amplifier " + instance.getAmplifier() + ")");
            }
            out.append(attributes).append(effects);
        }
        for (Entity entity : world.getEntities()) {
            if (!(entity instanceof LivingEntity)) {
                out.append("projectile ").append(ForgeRegistries.ENTITIES.func_177774_c(entity.getType())).append(" at ").append(entity.func_213303_ch()).append('\n');
            }
        }
        out.append("sounds: ").append(world.sounds).append("\nparticles: ").append(world.particles).append('\n');
        world.sounds.clear();
        world.particles.clear();
    }

    private static String names(List<AbilityCore<?>> cores) {
        StringJoiner names = new StringJoiner(", ", "[", "]");
        cores.forEach(core -> names.add(core.getName()));
        return names.toString();
    }
}
