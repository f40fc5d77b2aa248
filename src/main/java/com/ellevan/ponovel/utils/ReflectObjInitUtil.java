/*
 * Calls a public no-argument init method on any object through reflection.
 */
package com.ellevan.ponovel.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectObjInitUtil {

    public static void initObj(Object viewModel) {
        Method method = null;
        try {
            // getMethod finds only public methods, inherited ones included. If there is no such
            // method, or init throws, the stack trace is printed and nothing else happens.
            method = viewModel.getClass().getMethod("init");
            method.invoke(viewModel);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }
}
