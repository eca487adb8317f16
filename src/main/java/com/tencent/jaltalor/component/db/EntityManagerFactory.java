package com.tencent.jaltalor.component.db;

/**
 * Opens one database (named by the factory) through the helper that the subclass builds, and
 * hands out EntityManagers on it.
 */
public abstract class EntityManagerFactory {
    private final String name;

    public EntityManagerFactory(String name) {
        this.name = name;
    }

    public abstract SQLiteOpenHelper build(String name);

    public EntityManager createEntityManager() {
        return new EntityManager(build(name));
    }
}
