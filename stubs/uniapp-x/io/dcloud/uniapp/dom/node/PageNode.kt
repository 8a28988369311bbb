// Stands in for the uni-app x runtime: the page node type (used as a constructor parameter only).
package io.dcloud.uniapp.dom.node

open class PageNode
