/*
 * Defines three integer priority levels, rising from low (10) to high (30).
 */
package com.download.constant;

public interface Priorities {
    int PRIORITY_LOW = 10;
    int PRIORITY_MEDIUM = 20;
    int PRIORITY_HIGH = 30;
}
