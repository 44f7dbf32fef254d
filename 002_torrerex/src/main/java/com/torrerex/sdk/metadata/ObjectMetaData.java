package com.torrerex.sdk.metadata;

/**
 * The metadata a model object arrives with. ModelConverter builds it and fills it by field name;
 * entries without a matching field are skipped.
 */
public class ObjectMetaData {

    public ObjectMetaData() {
    }
}
