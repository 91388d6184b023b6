/*
 * Represents a group node in a vector drawing tree: rotation, scale, pivot and translation values,
 * the local transform built from them, and an ordered list of child groups, paths and clip paths.
 * The copy constructor clones a whole subtree and records each named node of the copy in
 * targetsMap, so callers can find copied nodes by name. Setters rebuild localMatrix through
 * updateLocalMatrix only when a value actually changes, and state queries pass down to every
 * child.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.ArrayList;

public final class VectorGroup extends VectorNode
{
    public final Matrix matrix = new Matrix();
    public final ArrayList children = new ArrayList();
    public float rotation = 0.0f;
    public float pivotX = 0.0f;
    public float pivotY = 0.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translateX = 0.0f;
    public float translateY = 0.0f;
    /**
     * Built from the transform fields by updateLocalMatrix; the copy constructor copies it
     * directly instead of recomputing.
     */
    public final Matrix localMatrix = new Matrix();
    public String groupName = null;
    
    public VectorGroup()
    {
    }
    
    public VectorGroup(VectorGroup group, ArrayMapImpl targetsMap)
    {
        // Transform values are copied one by one; children are copied below as new nodes, not
        // shared with the source group.
        this.rotation = group.rotation;
        this.pivotX = group.pivotX;
        this.pivotY = group.pivotY;
        this.scaleX = group.scaleX;
        this.scaleY = group.scaleY;
        this.translateX = group.translateX;
        this.translateY = group.translateY;
        
        this.groupName = group.groupName;
        
        final String name = this.groupName;
        
        // Only named groups are registered; an unnamed group is reachable only through its
        // parent's children.
        if (name != null)
            targetsMap.put(name, this);
        
        this.localMatrix.set(group.localMatrix);
        
        ArrayList children = group.children;
        
        for (int index = 0; index < children.size(); ++index)
        {
            Object child = children.get(index);
            
            // Nested groups recurse, so the whole subtree is copied depth first into the same
            // targetsMap.
            if ((child instanceof VectorGroup))
            {
                this.children.add(new VectorGroup((VectorGroup) child, targetsMap));
            }
            else
            {
                VectorElement element = null;
                
                if ((child instanceof VectorPath))
                {
                    VectorPath source = (VectorPath) child;
                    VectorPath path = new VectorPath(source);
                    element = path;
                    
                    // Reset to defaults, then copy every attribute from the source path
                    path.strokeWidth = 0.0f;
                    path.strokeAlpha = 1.0f;
                    path.fillAlpha = 1.0f;
                    path.trimPathStart = 0.0f;
                    path.trimPathEnd = 1.0f;
                    path.trimPathOffset = 0.0f;
                    path.strokeLineCap = Paint.Cap.BUTT;
                    path.strokeLineJoin = Paint.Join.MITER;
                    path.strokeMiterLimit = 4.0f;
                    
                    path.strokeColor = source.strokeColor;
                    path.strokeWidth = source.strokeWidth;
                    path.strokeAlpha = source.strokeAlpha;
                    path.fillColor = source.fillColor;
                    element.fillRule = source.fillRule;
                    path.fillAlpha = source.fillAlpha;
                    path.trimPathStart = source.trimPathStart;
                    path.trimPathEnd = source.trimPathEnd;
                    path.trimPathOffset = source.trimPathOffset;
                    path.strokeLineCap = source.strokeLineCap;
                    path.strokeLineJoin = source.strokeLineJoin;
                    path.strokeMiterLimit = source.strokeMiterLimit;
                }
                else if ((child instanceof VectorClipPath))
                    element = new VectorClipPath((VectorClipPath) child);
                else
                    ExceptionThrower.throwIllegalState("Unknown object in the tree!");
                
                // throwIllegalState always throws, so element is non-null here; a child of any
                // other type stops the whole copy.
                this.children.add(element);
                
                // Named paths and clip paths are registered too, so any named node of the copy can
                // be looked up.
                if (element.name != null)
                    targetsMap.put(element.name, element);
            }
        }
    }
    
    @Override
    public final boolean isStateful()
    {
        // Returns true at the first stateful child; a group with no children is not stateful.
        for (int index = 0; index < this.children.size(); ++index)
        {
            if (((VectorNode) this.children.get(index)).isStateful())
                return true;
        }
        
        return false;
    }
    
    @Override
    public final boolean onStateChanged(int[] states)
    {
        boolean isChanged = false;
        
        // The non-short-circuit |= visits every child even after one reports a change, so all
        // children see the new states.
        for (int index = 0; index < this.children.size(); ++index)
            isChanged |= ((VectorNode) this.children.get(index)).onStateChanged(states);
        
        return isChanged;
    }
    
    /**
     * Moves the pivot to the origin, scales, rotates about the origin, then shifts back by pivot
     * plus translation, so the pivot stays fixed when translation is zero. With pivot (10,10),
     * scale 2, rotation 90 and no translation, the point (20,10) becomes (10,0), then (20,0), then
     * (0,20), then (10,30).
     */
    public final void updateLocalMatrix()
    {
        Matrix matrix = this.localMatrix;
        matrix.reset();
        matrix.postTranslate(-this.pivotX, -this.pivotY);
        matrix.postScale(this.scaleX, this.scaleY);
        matrix.postRotate(this.rotation, 0.0f, 0.0f);
        matrix.postTranslate(this.translateX + this.pivotX, this.translateY + this.pivotY);
    }
    
    public String getGroupName()
    {
        return this.groupName;
    }
    
    public Matrix getLocalMatrix()
    {
        return this.localMatrix;
    }
    
    public float getPivotX()
    {
        return this.pivotX;
    }
    
    public float getPivotY()
    {
        return this.pivotY;
    }
    
    public float getRotation()
    {
        return this.rotation;
    }
    
    public float getScaleX()
    {
        return this.scaleX;
    }
    
    public float getScaleY()
    {
        return this.scaleY;
    }
    
    public float getTranslateX()
    {
        return this.translateX;
    }
    
    public float getTranslateY()
    {
        return this.translateY;
    }
    
    public void setPivotX(float value)
    {
        // Exact float comparison: an equal value skips the rebuild, while NaN never equals itself
        // and always rebuilds; every other setter follows the same rule.
        if (value != this.pivotX)
        {
            this.pivotX = value;
            updateLocalMatrix();
        }
    }
    
    public void setPivotY(float value)
    {
        if (value != this.pivotY)
        {
            this.pivotY = value;
            updateLocalMatrix();
        }
    }
    
    public void setRotation(float value)
    {
        if (value != this.rotation)
        {
            this.rotation = value;
            updateLocalMatrix();
        }
    }
    
    public void setScaleX(float value)
    {
        if (value != this.scaleX)
        {
            this.scaleX = value;
            updateLocalMatrix();
        }
    }
    
    public void setScaleY(float value)
    {
        if (value != this.scaleY)
        {
            this.scaleY = value;
            updateLocalMatrix();
        }
    }
    
    public void setTranslateX(float value)
    {
        if (value != this.translateX)
        {
            this.translateX = value;
            updateLocalMatrix();
        }
    }
    
    public void setTranslateY(float value)
    {
        if (value != this.translateY)
        {
            this.translateY = value;
            updateLocalMatrix();
        }
    }
}
