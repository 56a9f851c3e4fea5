package com.bririren.persistence;

import java.util.List;

/**
 * Runs the queries of blocks whose data is not local. The program names its implementation in the
 * system property remoteDataSourceClassName.
 */
public interface RemoteDataSource {

    List<Object> getResultList(Class beanClass, String sql, Object[] params);

    static RemoteDataSource getInstance() {
        return (RemoteDataSource) LocalPersistence.newInstanceOf("remoteDataSourceClassName");
    }
}
