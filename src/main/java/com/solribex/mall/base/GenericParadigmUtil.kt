package com.solribex.mall.base

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Finds the classes a subclass fills in for its base class's type parameters, e.g. the VM and VB
 * of BaseActivity<VM, VB>.
 */
object GenericParadigmUtil {

    /**
     * One step of the path: fitGeneric picks the generic supertype (0 the superclass, 1 and on the
     * generic interfaces in order), fitLevel the type argument of it.
     */
    data class Pathfinder(val fitGeneric: Int, val fitLevel: Int)

    /**
     * Each step reads the supertype of the class found by the step before, starting at clazz;
     * superclasses without type arguments are passed over.
     */
    fun parseGenericParadigm(clazz: Class<*>, pathfinders: List<Pathfinder>): Class<*> {
        var current: Class<*> = clazz
        for (step in pathfinders) {
            var owner: Class<*> = current
            var supertype: Type?
            while (true) {
                supertype = if (step.fitGeneric == 0) owner.genericSuperclass else owner.genericInterfaces[step.fitGeneric - 1]
                if (supertype is ParameterizedType || owner.superclass == null) break
                owner = owner.superclass
            }
            val argument = (supertype as ParameterizedType).actualTypeArguments[step.fitLevel]
            current = if (argument is ParameterizedType) argument.rawType as Class<*> else argument as Class<*>
        }
        return current
    }
}
