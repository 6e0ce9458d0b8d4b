/*
 * Lets common code use StoragePermissions under the PermissionUtils name.
 */
package common

typealias PermissionUtils = permissionutil.StoragePermissions
