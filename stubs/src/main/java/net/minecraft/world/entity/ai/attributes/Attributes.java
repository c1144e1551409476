// Stand-in for Minecraft's Attributes (the host is not served here): the attributes the mod's mobs set.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    /** the health every mob's attributes start with (20) */
    public static final Attribute f_22276_ = new Attribute("max_health", 20.0);
    public static final Attribute f_22277_ = new Attribute("f_22277_", 32.0);
    public static final Attribute f_22279_ = new Attribute("f_22279_", 0.7);
    public static final Attribute f_22280_ = new Attribute("f_22280_", 0.4);
    /** the damage a mob's melee hit deals */
    public static final Attribute f_22281_ = new Attribute("attack_damage", 2.0);
    public static final Attribute f_22282_ = new Attribute("f_22282_", 0.0);
    public static final Attribute f_22285_ = new Attribute("f_22285_", 0.0);
}
