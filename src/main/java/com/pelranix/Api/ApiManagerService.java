/*
 * Declares an empty interface with no methods, constants or supertypes.
 */
package com.pelranix.Api;

public interface ApiManagerService {
}
