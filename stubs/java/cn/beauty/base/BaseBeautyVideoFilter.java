/* Stand-in for the beauty SDK's video filter base (cn.beauty.base), which is not served: a type the live utils take. */
package cn.beauty.base;

public abstract class BaseBeautyVideoFilter {
}
