// Stand-in for Minecraft's tiered weapons (the host is not served here): durability from the tier, an attack
// damage and an attack speed for the player's attack.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final float attackDamage;
    private final float attackSpeed;

    public TieredItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) {
        super(properties.m_41503_(tier.getUses()));
        this.attackDamage = attackDamage + tier.getAttackDamageBonus();
        this.attackSpeed = attackSpeed;
    }

    public float getAttackDamage() {
        return attackDamage;
    }

    public float getAttackSpeed() {
        return attackSpeed;
    }
}
