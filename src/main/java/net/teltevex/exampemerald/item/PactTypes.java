package net.teltevex.exampemerald.item;

/**
 * The kinds of pact. Each allows a number of different pacts at once, which ClientPactData counts
 * against.
 */
public enum PactTypes {
    HELPFUL(1),
    HARMFUL(1),
    NEUTRAL(1);

    private final int maxAmounts;

    PactTypes(int maxAmounts) {
        this.maxAmounts = maxAmounts;
    }

    public int getMaxAmounts() {
        return maxAmounts;
    }
}
