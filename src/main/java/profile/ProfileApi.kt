package profile

/**
 * Retrofit service the referral client builds next to the others; no endpoint of it is called.
 */
interface ProfileApi
