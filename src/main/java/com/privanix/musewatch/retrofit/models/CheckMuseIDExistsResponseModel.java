/*
 * Response to the ID check: the common status fields come from DefaultResponseModel, and data
 * carries one flag.
 */
package com.privanix.musewatch.retrofit.models;

public class CheckMuseIDExistsResponseModel extends DefaultResponseModel {

    musedIdDataResponse data;

    public musedIdDataResponse getData() {
        return data;
    }

    public static class musedIdDataResponse {
         boolean museIDTaken;
         public musedIdDataResponse(boolean museIDTaken){
             this.museIDTaken=museIDTaken;
         }
         /**
          * Only reads the stored flag; nothing is queried or computed.
          */
         public boolean checkMuseId(){
             return museIDTaken;
         }
    }
}
