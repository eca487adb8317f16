package sdk.permission;

/** A factory of model cases: picks the case that a bundle's "model_case_id" names and runs it. */
public abstract class ModelCaseBase {
}
