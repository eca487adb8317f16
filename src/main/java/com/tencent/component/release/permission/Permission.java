package com.tencent.component.release.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime permission annotation.
 */
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Permission {

	/**
	 * Permissions to be requested.
	 *
	 * @return types of permissions to request.
	 */
	String[] value();

	/**
	 * Force mode, passed on to the permission request.
	 */
	boolean force() default false;

	/**
	 * When confirm enabled, permissions the user has already confirmed as denied are not requested again.
	 */
	boolean confirm() default false;

	/**
	 * Is Lazy mode enabled
	 */
	boolean isLazy() default true;

	/**
	 * Message to be displayed in permission request dialog
	 * If not specified, default message will be shown.
	 */
	String message() default "";
}
