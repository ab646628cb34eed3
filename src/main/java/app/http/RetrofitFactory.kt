package app.http

import qg.a0_2
import wi.z
import zi.k_2

/**
 * Creates a service implementation of [clazz] for [baseUrl] on top of the given [okHttpClient].
 */
fun <T> createService(baseUrl: String, clazz: Class<T>, okHttpClient: a0_2): T =
    z.b()
        .b(baseUrl)
        .f(okHttpClient)
        .a(k_2.f())
        .a(xi.a_2.f())
        .d()
        .b(clazz)
