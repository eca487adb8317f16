package com.tencent.jaltalor.data.model.login;

/**
 * The signed-in account of a battle page.
 */
public class LoginInfo {
}
