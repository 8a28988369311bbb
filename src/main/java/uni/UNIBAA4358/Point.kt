/*
 * Holds two coordinate pairs, (x1, y1) and (x2, y2), as a UTSObject whose four fields are marked
 * JsonNotNull.
 */
package uni.UNIBAA4358

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Point (
 
    @JsonNotNull var x1: Number,
    
    @JsonNotNull var y1: Number,
    
    @JsonNotNull var x2: Number,
    
    @JsonNotNull var y2: Number,
    
) : UTSObject()
