/*
 * Empty marker interface implemented by HttpRequest that declares no methods.
 */
package ad.web.core;

public interface RequestSpec {
}
