/*
 * Reports whether an initialization succeeded or failed, without error detail.
 */
package initializer

interface InitCallback {
    fun onInitSuccess()
    fun onInitFailure()
}
