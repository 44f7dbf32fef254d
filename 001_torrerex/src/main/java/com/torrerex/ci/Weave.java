package com.torrerex.ci;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Weaving is Aspect Oriented Programming term.
 * Weaving usually occurs at build time.
 * It modifies the java bytecode to trigger "advice", code that runs before, after, etc a method call.
 */
public class Weave {
    /**
     * Use with AspectJ. Will call Tracer.push with Method name at body of all methods in all classes.
     */
    public Object weaveAllMethodsWithTracer(ProceedingJoinPoint joinPoint) throws Throwable {
        String signature = joinPoint.getSignature().toString();
        // The signature text begins with the return type, e.g. "void com.x.A.m(int)" becomes
        // "com.x.A.m(int)".
        int indexOf = signature.indexOf(' ');
        assert(indexOf >= 0): "joinPoint.getSignature.toString should always return a string with a space in it";
        signature = signature.substring(indexOf + 1);
        Tracer.push(signature);
        // Pushed before proceeding, so the call is recorded even if the method throws.
        return joinPoint.proceed();
    }
}
