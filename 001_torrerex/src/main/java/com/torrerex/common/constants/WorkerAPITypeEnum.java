/*
 * Declares the three worker API type constants with their message labels and keeps them in one
 * list, so getEnum can look them up by value.
 */
package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMap;

import java.util.List;

public abstract class WorkerAPITypeEnum extends StringEnum {

    protected static ArrayListMap<WorkerAPITypeEnum> __allEnums;

    /**
     * The class is abstract, so each constant is an empty anonymous subclass.
     */
    public static final WorkerAPITypeEnum LOCAL = new WorkerAPITypeEnum( "local",  "config.advanced.workertype.local" ) {};
    public static final WorkerAPITypeEnum JMS = new WorkerAPITypeEnum( "jms",  "config.advanced.workertype.jms" ) {};
    public static final WorkerAPITypeEnum FINAGLE = new WorkerAPITypeEnum("finagle",   "config.advanced.workertype.finagle" ) {};

    static {
        __allEnums = new ArrayListMap<WorkerAPITypeEnum>("getValue");
        __allEnums.add(LOCAL);
        __allEnums.add(JMS);
        __allEnums.add(FINAGLE);
    }

    public WorkerAPITypeEnum(String val, String label){
        super(val, label);
    }

    public static List<WorkerAPITypeEnum> getAllEnums() { return __allEnums; }

    /**
     * Searches the list built in the static block, using the inherited lookup.
     */
    public static WorkerAPITypeEnum getEnum(String val){
        return (WorkerAPITypeEnum) getEnum( val, getAllEnums() );
    }
}
