package com.lorletro.xinge.utils;

/**
 * A small pool of reusable objects.
 */
public class SimplePool<T> {

    private final Object[] mPool;
    private int mPoolSize;

    public SimplePool(int maxPoolSize) {
        mPool = new Object[maxPoolSize];
    }

    /**
     * A pooled object, or null when the pool is empty.
     */
    @SuppressWarnings("unchecked")
    public T acquire() {
        if (mPoolSize == 0) {
            return null;
        }
        mPoolSize--;
        T instance = (T) mPool[mPoolSize];
        mPool[mPoolSize] = null;
        return instance;
    }

    /**
     * Keeps the object for reuse; false when the pool is full or already holds it.
     */
    public boolean release(T instance) {
        for (int i = 0; i < mPoolSize; i++) {
            if (mPool[i] == instance) {
                return false;
            }
        }
        if (mPoolSize < mPool.length) {
            mPool[mPoolSize++] = instance;
            return true;
        }
        return false;
    }
}
