// Stands in for the uni-app x runtime: the node data type (used as a constructor parameter only).
package io.dcloud.uniapp.interfaces

interface INodeData
