// Stands in for the uni-app x runtime: the native component data type (a constructor parameter only).
package io.dcloud.uniapp.ui.component

interface IComponentData
