package sdk.permission;

/**
 * One model case: its id, the bundle keys it reads and, in the same order, the type code of each
 * key's value.
 */
public class ModelCaseDefinition {
    public final int caseId;
    public final String[] argKeys;
    public final int[] argTypes;

    public ModelCaseDefinition(int caseId, String[] argKeys, int[] argTypes) {
        this.caseId = caseId;
        this.argKeys = argKeys;
        this.argTypes = argTypes;
    }
}
