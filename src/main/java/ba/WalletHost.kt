package ba

/**
 * The host side of the withdraw library, as VallaTixSdk.hostRef types it.
 */
interface WalletHost
