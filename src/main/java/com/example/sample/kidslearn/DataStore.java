/*
 * Wraps the private SharedPreferences file "Apptuse" with string reads and writes. A single
 * editor, created in the constructor, serves every putString.
 */
package com.example.sample.kidslearn;

import android.content.Context;
import android.content.SharedPreferences;

public class DataStore {
    Context context;
    SharedPreferences sp;
    SharedPreferences.Editor spe;


    public DataStore(Context context) {
        this.context = context;
        this.sp = this.context.getSharedPreferences("Apptuse", Context.MODE_PRIVATE);
        this.spe = sp.edit();
    }
    public void putString(String key,String value)
    {
        spe.putString(key,value);
        // commit writes synchronously before returning, so a read right after sees the new value.
        spe.commit();
    }

    public boolean hasKey(String key)
    {
        if(sp.contains(key))
        {
            return  true;
        }
        return  false;
    }
    public String getString(String key)
    {
       return  sp.getString(key,"");
    }
    public String getStringOrDefault(String key)
    {
        // A missing key and a stored empty string both give "-1". StartActivity's ads check works
        // because "-1" does not contain "false".
        String result = sp.getString(key,"");
        if(result.length()==0)
        {
            return "-1";
        }

        return  result;
    }
}
